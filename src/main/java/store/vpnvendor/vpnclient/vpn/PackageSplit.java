/*
 * Carries what applySplitTunneling produced, as plain public fields: the config text to use
 * (unchanged unless at least one package was applied), how many packages were asked for, and the
 * applied and skipped names.
 */
package store.vpnvendor.vpnclient.vpn;

import java.util.List;

/** What applySplitTunneling made of a config: applied + skipped = requested. */
public final class PackageSplit {
    public final String baseConfig;
    public final int requested;
    public final List<String> applied;
    public final List<String> skipped;

    public PackageSplit(String baseConfig, int requested, List<String> applied, List<String> skipped) {
        this.baseConfig = baseConfig;
        this.requested = requested;
        this.applied = applied;
        this.skipped = skipped;
    }
}
