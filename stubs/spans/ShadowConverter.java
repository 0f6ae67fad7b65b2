// Stand-in for Compose's shadow-to-span step under an invented name: makes the real ShadowSpan.
package spans;

import androidx.compose.ui.text.android.style.ShadowSpan;

import draw.ColorUtils;

import shadow.ShadowSpec;

public final class ShadowConverter {
    public static final ShadowConverter INSTANCE = new ShadowConverter();

    private ShadowConverter() {
    }

    // A zero blur radius becomes the smallest one, since the platform drops a shadow of radius 0.
    public Object convert(ShadowSpec shadow) {
        float radius = shadow.blurRadius == 0f ? Float.MIN_VALUE : shadow.blurRadius;
        return new ShadowSpan(ColorUtils.toArgb(shadow.color), shadow.offsetX, shadow.offsetY, radius);
    }
}
