package store.vpnvendor.vpnclient.vpn;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Split tunneling in the tunnel config text: the ExcludedApplications line of [Interface]. */
public final class VpnConfigUtils {
    /** A whole ExcludedApplications line with its line break. */
    public static final Regex PATTERN = new Regex("(?mi)^[ \\t]*ExcludedApplications[ \\t]*=.*(\\r?\\n|$)");

    private static final Regex INTERFACE = new Regex("(?mi)^[ \\t]*\\[Interface\\][ \\t]*$");

    private VpnConfigUtils() {
    }

    /**
     * Writes the installed ones of packages as "ExcludedApplications = a, b" under [Interface];
     * the others are skipped. With none applied the config comes back as it was.
     */
    public static PackageSplit applySplitTunneling(String ini, List<String> packages, l.PackageLookup lookup) {
        List<String> applied = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        for (String packageName : packages) {
            (lookup.isInstalled(packageName) ? applied : skipped).add(packageName);
        }
        MatchResult header = INTERFACE.find(ini, 0);
        if (applied.isEmpty() || header == null) {
            skipped.addAll(applied);
            return new PackageSplit(ini, packages.size(), new ArrayList<>(), skipped);
        }
        int end = header.getRange().getLast() + 1;
        String config = ini.substring(0, end) + "\nExcludedApplications = " + String.join(", ", applied) + ini.substring(end);
        return new PackageSplit(config, packages.size(), applied, skipped);
    }

    /** The config without its ExcludedApplications lines; every other line stays. */
    public static String removeExclusions(String ini) {
        return PATTERN.replace(ini, "");
    }
}
