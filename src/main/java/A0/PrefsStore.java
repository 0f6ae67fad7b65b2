package A0;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in SharedPreferences "vpnclient_settings" (language, theme, "up" ...). */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("vpnclient_settings", Context.MODE_PRIVATE);
    }
}
