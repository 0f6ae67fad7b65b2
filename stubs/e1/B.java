// Stand-in for androidx.core's ViewCompat under an obfuscated name: getElevation.
package e1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class B {
    private B() {
    }

    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }
}
