// Stand-in for R8-merged kotlin-stdlib statics (ResultKt) under an obfuscated name.
package u3;

import kotlin.ResultKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class g_2 {
    private g_2() {
    }

    // throwOnFailure
    public static void d0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // createFailure: the failure is a kotlin.Result.Failure, which callers test with instanceof
    public static Object v(Throwable error) {
        return ResultKt.createFailure(error);
    }

    // Compose icon caches (Filled.PowerSettingsNew, Filled.Warning) that R8 placed here
    public static ImageVector b;
    public static ImageVector c;

    // Compose's Int.sp (a packed TextUnit)
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }
}
