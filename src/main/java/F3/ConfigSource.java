package F3;

import android.content.Context;

/** A source of tunnel configs: kind 0 is the primary one, 1 the fallback (held by TunnelHolder). */
public final class ConfigSource {
    public final int kind;

    public ConfigSource(Context context, int kind) {
        this.kind = kind;
    }
}
