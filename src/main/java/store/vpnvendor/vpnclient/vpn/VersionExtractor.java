package store.vpnvendor.vpnclient.vpn;

import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Reads a checksum manifest in sha256sum's form, a line per file: 64 hex digits, blanks, an
 * optional '*' (binary mode) and the file name.
 */
public final class VersionExtractor {
    public static final Regex pattern = new Regex("^([0-9A-Fa-f]{64})\\s+\\*?(\\S+)$");

    private VersionExtractor() {
    }

    /** The SHA-256 listed for fileName, in lowercase hex, or null when the manifest has none. */
    public static String extract(String manifestText, String fileName) {
        for (Object line : StringsKt.lines(manifestText)) {
            MatchResult match = pattern.find(StringsKt.trim((String) line), 0);
            if (match != null && match.getGroupValues().get(2).equals(fileName)) {
                return match.getGroupValues().get(1).toLowerCase(Locale.US);
            }
        }
        return null;
    }
}
