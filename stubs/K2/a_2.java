// Stand-in for kotlin's ReflectSdkVersion under its obfuscated name: a is the Android SDK level.
package K2;

import android.os.Build;

public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;

    private a_2() {
    }
}
