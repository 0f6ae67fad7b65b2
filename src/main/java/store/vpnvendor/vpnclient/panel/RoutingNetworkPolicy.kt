package store.vpnvendor.vpnclient.panel

import com.google.gson.annotations.SerializedName

/** The panel's routing policy: the ranges and domains kept outside the tunnel, when enabled. */
class RoutingNetworkPolicy(
    val enabled: Boolean = false,
    val reason: String? = null,
    val checksum: String? = null,
    val version: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    val ipv4: List<String> = emptyList(),
    val ipv6: List<String> = emptyList(),
    val domains: List<String> = emptyList(),
)
