package store.vpnvendor.vpnclient.vpn

/** The bundled split-tunneling list: packages kept outside the tunnel when installed. */
data class StaticSplitTunnelingConfig(
    val packages: List<String>? = null,
    val checksum: String? = null,
)
