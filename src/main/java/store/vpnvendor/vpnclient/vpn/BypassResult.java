package store.vpnvendor.vpnclient.vpn;

/**
 * What CoreBypass.applyCoreBypass made of a config: the config text (the input one on a skip
 * path), the bypass checksum, the counts, and the skip reason in excludedDomains (null when the
 * bypass was applied).
 */
public final class BypassResult {
    public final String tunnelConfig;
    public final String checksum;
    public final int ipv4Total;
    public final int ipv4Bypassed;
    public final int ipv6Total;
    public final int ipv6Bypassed;
    public final int domainCount;
    public final int hostCount;
    public final int totalRules;
    public final int skipped;
    public final String excludedDomains;

    public BypassResult(String tunnelConfig, String checksum, int ipv4Total, int ipv4Bypassed, int ipv6Total, int ipv6Bypassed,
            int domainCount, int hostCount, int totalRules, int skipped, String excludedDomains) {
        this.tunnelConfig = tunnelConfig;
        this.checksum = checksum;
        this.ipv4Total = ipv4Total;
        this.ipv4Bypassed = ipv4Bypassed;
        this.ipv6Total = ipv6Total;
        this.ipv6Bypassed = ipv6Bypassed;
        this.domainCount = domainCount;
        this.hostCount = hostCount;
        this.totalRules = totalRules;
        this.skipped = skipped;
        this.excludedDomains = excludedDomains;
    }
}
