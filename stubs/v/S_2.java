// Stand-in for Compose's rowMeasurePolicy under an obfuscated name: the real one.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class S_2 {
    private S_2() {
    }

    public static k0.E_2 a(e_2 arrangement, Alignment.Vertical alignment, F.q_2 composer) {
        return new k0.E_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.r, alignment, composer.r, 0));
    }
}
