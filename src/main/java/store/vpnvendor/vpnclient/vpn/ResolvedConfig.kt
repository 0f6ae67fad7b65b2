package store.vpnvendor.vpnclient.vpn

/**
 * A routing bypass config with where it came from ("remote", "cache", "asset" or "none") and its
 * age in seconds (null for the asset). RemoteCoreBypass names it CoreBypassInfo.
 */
class ResolvedConfig(routingConfig: StaticCoreBypassConfig?, source: String, asOfAgeSec: Long?) {
    @JvmField val config: StaticCoreBypassConfig? = routingConfig

    @JvmField val source: String = source

    @JvmField val timestamp: Long? = asOfAgeSec
}

typealias CoreBypassInfo = ResolvedConfig
