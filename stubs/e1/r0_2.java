// Stand-in for Compose's resources() under an obfuscated name: reads LocalConfiguration (so a
// configuration change recomposes) and returns LocalContext's resources.
package e1;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class r0_2 {
    private r0_2() {
    }

    public static Resources v(F.q_2 composer) {
        composer.r.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.r.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
