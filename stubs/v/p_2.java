// Stand-in for Compose's Box helpers under an obfuscated name: rememberBoxMeasurePolicy and the
// content-less Box, the real ones.
package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static k0.E_2 c(Alignment alignment, boolean propagateMinConstraints, F.q_2 composer) {
        return new k0.E_2(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.r, 0));
    }

    public static void a(R.o_2 modifier, F.q_2 composer, int changed) {
        BoxKt.Box(modifier.r, composer.r, changed);
    }
}
