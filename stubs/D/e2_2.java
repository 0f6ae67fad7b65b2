// Stand-in for Material3's LocalTypography under an obfuscated name: the real one.
package D;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e2_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private e2_2() {
    }
}
