// Stand-in for androidx.core's BundleCompat under an obfuscated name: getParcelable.
package a1;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Bundle bundle, String key, Class type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
