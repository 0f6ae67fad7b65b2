package store.vpnvendor.vpnclient.vpn

/** Checks a routing bypass config before it is used or cached. */
object BypassConfigValidator {
    /** Schema 2 or later, a checksum, and every range a CIDR of its family. */
    @JvmStatic
    fun isValidConfig(config: StaticCoreBypassConfig): Boolean =
        config.schema >= 2 &&
            !config.checksum.isNullOrBlank() &&
            config.ipv4.all { CidrParser.parse(it)?.family == 4 } &&
            config.ipv6.all { CidrParser.parse(it)?.family == 6 }
}
