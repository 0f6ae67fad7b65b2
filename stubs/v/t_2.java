// Stand-in for Compose's columnMeasurePolicy under an obfuscated name: the real one.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class t_2 {
    private t_2() {
    }

    public static k0.E_2 a(e_2 arrangement, Alignment.Horizontal alignment, F.q_2 composer) {
        return new k0.E_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.r, alignment, composer.r, 0));
    }
}
