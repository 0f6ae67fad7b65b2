package E3;

import android.content.Context;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The panel's API bases, tried in order: VpnClientApp fills them from assets/bootstrap.json and
 * its override at start.
 */
public final class ApiSettings {
    public final Context context;
    public List<String> apiBases = new ArrayList<>();

    public ApiSettings(Context context) {
        this.context = context;
    }

    /**
     * "panel.example/" gives "https://panel.example": the scheme defaults to https and trailing
     * slashes go. Text that is not an http(s) URL with a host gives "", which callers drop.
     */
    public static String normalizeBase(String raw) {
        String base = raw.trim();
        if (base.isEmpty()) {
            return "";
        }
        if (!base.contains("://")) {
            base = "https://" + base;
        }
        try {
            URI uri = new URI(base);
            String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
            if (!scheme.equals("https") && !scheme.equals("http") || uri.getHost() == null
                    || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
