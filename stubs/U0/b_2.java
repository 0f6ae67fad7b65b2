// Stand-in for androidx.core's ContextCompat under an obfuscated name: getColor.
package U0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
