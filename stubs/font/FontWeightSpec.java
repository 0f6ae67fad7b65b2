// Stand-in for Compose's FontWeight under an invented name.
package font;

import android.graphics.Typeface;

public final class FontWeightSpec {
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    // Whether weight draws as the given Typeface style: Typeface.BOLD from W600 up, NORMAL below.
    public static boolean matchesWeight(int weight, int style) {
        return (weight >= 600) == (style == Typeface.BOLD);
    }
}
