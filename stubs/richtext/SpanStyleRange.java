// Stand-in for Compose's SpanStyle under an invented name: foreground (textUnit), font size
// (packed TextUnit), font style (fontFamily), weight, decoration, geometric transform (scale),
// shadow and background colour (packed Color).
package richtext;

import font.FontFamilySpec;
import font.FontWeightSpec;

import shadow.ShadowSpec;

import style.ScaleSpec;
import style.SpanTextUnit;
import style.TextDecorationFlags;

public final class SpanStyleRange {
    public final SpanTextUnit textUnit;
    public final long fontSize;
    public final FontFamilySpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final TextDecorationFlags textDecoration;
    public final ScaleSpec scale;
    public final ShadowSpec shadow;
    public final long background;

    public SpanStyleRange(SpanTextUnit textUnit, long fontSize, FontFamilySpec fontFamily, FontWeightSpec fontWeight,
                          TextDecorationFlags textDecoration, ScaleSpec scale, ShadowSpec shadow, long background) {
        this.textUnit = textUnit;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.textDecoration = textDecoration;
        this.scale = scale;
        this.shadow = shadow;
        this.background = background;
    }
}
