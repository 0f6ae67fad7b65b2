/*
 * Feeds one AnnotatedString, with two styled ranges and a URL range, to
 * TextSpans.toSpannableString at density 2 and font scale 1, then reads back the Android spans
 * over each range. "Open" (0 to 4) must get foreground colour, absolute size, bold, underline and
 * background. "the" (5 to 8) must get italic alone. "site" (9 to 13) must get a URLSpan.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import core.TextLayoutContext;
import font.FontFamilySpec;
import font.FontWeightSpec;
import richtext.AnnotatedRange;
import richtext.AnnotatedString;
import richtext.SpanStyleRange;
import richtext.UrlAnnotation;
import style.SolidTextUnit;
import style.TextDecorationFlags;
import style.UnspecifiedTextUnit;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSpansTest {
    // Compose packs an sRGB colour as argb << 32 and 16 sp as the Sp type bit with the float's bits
    private static long color(int argb) {
        // A negative argb such as 0xFFFF0000 sign-extends when widened, but the shift pushes those
        // extra bits out, leaving exactly argb in the high word and zero below.
        return ((long) argb) << 32;
    }

    @Test
    public void styledLinkBecomesMatchingAndroidSpans() {
        // 16 sp becomes 16 × 2 = 32 pixels at density 2 and font scale 1, which the
        // AbsoluteSizeSpan check expects.
        long sixteenSp = 0x100000000L | Float.floatToRawIntBits(16f);
        SpanStyleRange bold = new SpanStyleRange(new SolidTextUnit(color(0xFFFF0000)), sixteenSp, null,
                new FontWeightSpec(700), new TextDecorationFlags(1), null, null, color(0xFF00FF00));
        // This range leaves colour unspecified, size 0 and weight null, and passes 16L for the
        // last argument; the test expects no background or foreground span over "the".
        SpanStyleRange italic = new SpanStyleRange(UnspecifiedTextUnit.INSTANCE, 0L, FontFamilySpec.ITALIC, null,
                null, null, null, 16L);
        AnnotatedString text = new AnnotatedString("Open the site",
                Arrays.asList(new AnnotatedRange(bold, 0, 4), new AnnotatedRange(italic, 5, 8)),
                Collections.singletonList(new AnnotatedRange(new UrlAnnotation("https://example.org"), 9, 13)));
        G0.b_2 density = new G0.b_2() {
            public float getDensity() { return 2f; }
            public float getFontScale() { return 1f; }
        };

        SpannableString spans = TextSpans.toSpannableString(text, density, new TextLayoutContext());

        ForegroundColorSpan[] colors = spans.getSpans(0, 4, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        // The span's colour is the argb int that color() packed into the high half.
        assertEquals(0xFFFF0000, colors[0].getForegroundColor());
        assertEquals(32, spans.getSpans(0, 4, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(Typeface.BOLD, spans.getSpans(0, 4, StyleSpan.class)[0].getStyle());
        assertEquals(1, spans.getSpans(0, 4, UnderlineSpan.class).length);
        assertEquals(0xFF00FF00, spans.getSpans(0, 4, BackgroundColorSpan.class)[0].getBackgroundColor());
        assertEquals(Typeface.ITALIC, spans.getSpans(5, 8, StyleSpan.class)[0].getStyle());
        assertEquals(0, spans.getSpans(5, 8, BackgroundColorSpan.class).length);
        URLSpan[] links = spans.getSpans(9, 13, URLSpan.class);
        assertEquals("https://example.org", links[0].getURL());
        // The link must start exactly at the annotation's start, 9, not merely overlap the range.
        assertEquals(9, spans.getSpanStart(links[0]));
        assertTrue(spans.getSpans(5, 8, ForegroundColorSpan.class).length == 0);
    }
}
