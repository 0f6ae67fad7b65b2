package store.vpnvendor.vpnclient.vpn

/** A routing bypass config: the ranges and domains that stay outside the tunnel. */
data class StaticCoreBypassConfig(
    val schema: Int,
    val checksum: String?,
    val version: String?,
    val updatedAt: String?,
    val ipv4: List<String>,
    val ipv6: List<String>,
    val domains: List<String>,
)
