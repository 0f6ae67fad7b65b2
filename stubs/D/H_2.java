// Stand-in for Material3's LocalColorScheme under an obfuscated name: the real one.
package D;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class H_2 {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private H_2() {
    }
}
