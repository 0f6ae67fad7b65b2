// Stand-in for Material3's LocalShapes under an obfuscated name: the real one.
package D;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Z0 {
    public static final ProvidableCompositionLocal a = ShapesKt.getLocalShapes();

    private Z0() {
    }
}
