/*
 * Value key that pairs a Resources.Theme with one fixed drawable resource id, with equals,
 * hashCode and toString computed over both fields so instances can act as map or cache keys.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import store.vpnvendor.vpnclient.R;

public final class ThemeKey {

    public final Resources.Theme theme;

    public final int id;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
        // Every instance gets the same drawable id, so two keys are equal exactly when their
        // themes are equal.
        this.id = R.drawable.panel_logo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return Intrinsics.areEqual(this.theme, themeKey.theme) && this.id == themeKey.id;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: theme hash times 31 plus the id's hash.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
