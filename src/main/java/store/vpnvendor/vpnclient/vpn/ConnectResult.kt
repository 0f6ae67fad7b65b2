package store.vpnvendor.vpnclient.vpn

/** What ConnectAction did: tunnel state, split tunneling and core bypass figures. */
data class ConnectResult(
    val isUp: Boolean,
    val requested: Int,
    val applied: Int,
    val skipped: Int,
    val retriedWithoutExclusions: Boolean,
    val splitChecksum: String?,
    val expectedSplitChecksum: String?,
    val coreChecksum: String?,
    val coreVersion: String?,
    val coreSource: String,
    val coreAgeSec: Long?,
    val ipv4Total: Int,
    val ipv4Bypassed: Int,
    val ipv6Total: Int,
    val ipv6Bypassed: Int,
    val totalRules: Int,
    val domainCount: Int,
    val hostCount: Int,
    val excludedDomains: String?,
    val coreSkipped: Int,
)
