// Stand-in for R8-merged kotlin-stdlib statics (CollectionsKt listOf ...) under an obfuscated name.
package f0;

import java.util.List;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    // listOf(vararg)
    public static List P(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    // listOf(single)
    public static List O(Object value) {
        return CollectionsKt.listOf(value);
    }

    // throwIndexOverflow
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    // readText
    public static String V(java.io.Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    // Compose icon cache (Filled.Settings) that R8 placed here
    public static ImageVector c;

    // Compose's Offset(x, y), packed
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // Compose's Icons.Filled.CheckCircle
    public static ImageVector C() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    // AppCompat's getColorStateList (androidx.core's ContextCompat here)
    public static ColorStateList D(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
