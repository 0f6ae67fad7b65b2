package store.vpnvendor.vpnclient.panel

import com.google.gson.annotations.SerializedName

/** The panel's tunnel config for this client: the wg-quick text and the server endpoint. */
data class ConfigResponse(
    @SerializedName("wireguard_ini") val wireguardIni: String = "",
    @SerializedName("endpoint_host") val endpointHost: String? = null,
    @SerializedName("endpoint_port") val endpointPort: Int? = null,
)
