// Stand-in for Compose's Android composition locals under an obfuscated name: b LocalContext, c
// LocalImageVectorCache (the real ones).
package n0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class N_2 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal c = AndroidCompositionLocals_androidKt.getLocalImageVectorCache();

    private N_2() {
    }
}
