package store.vpnvendor.vpnclient.vpn;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Reads a checksum manifest in sha256sum's form, a line per file: 64 hex digits, blanks, an
 * optional '*' (binary mode) and the file name.
 */
public final class VersionExtractor {
    public static final X2.g_2 pattern = new X2.g_2("^([0-9A-Fa-f]{64})\\s+\\*?(\\S+)$");

    private VersionExtractor() {
    }

    /** The SHA-256 listed for fileName, in lowercase hex, or null when the manifest has none. */
    public static String extract(String manifestText, String fileName) {
        for (Object line : StringsKt.lines(manifestText)) {
            A0.q_2 match = pattern.b(StringsKt.trim((String) line));
            if (match != null && match.z().get(2).equals(fileName)) {
                return match.z().get(1).toLowerCase(Locale.US);
            }
        }
        return null;
    }
}
