/*
 * Converts rich-text models into Android span strings and draws laid-out paragraphs.
 * toSpannableString copies the annotated text into a SpannableString. It walks the style ranges
 * and attaches color, size, typeface style, underline, strikethrough, horizontal scale, shadow and
 * background spans to each range. It then adds TTS and URL spans for the annotations whose ranges
 * fit inside the text, taking URL spans from a cache held by the layout context. paintParagraphs
 * stacks paragraphs vertically on one paint scope, and isNotUnderlined reads a styled text's
 * decoration type.
 */
package app.text;

import core.TextLayoutContext;

import shadow.ShadowSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import spans.ShadowConverter;

import style.ScaleSpec;
import style.SolidTextUnit;
import style.SpanTextUnit;
import style.TextDecorationFlags;
import style.UnspecifiedTextUnit;

import G0.b_2;

import draw.Canvas;
import draw.ColorUtils;
import draw.PaintScope;
import draw.TextUnitUtils;

import scope.ContentScope;

import app.ui.PanelUtils;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import richtext.AnnotatedRange;
import richtext.AnnotatedString;
import richtext.FontInfo;
import richtext.ParagraphInfo;
import richtext.RangeUtils;
import richtext.SpanStyleRange;
import richtext.StyledText;
import richtext.TextDecorationInfo;
import richtext.TextDecorationValue;
import richtext.TextParagraphs;
import richtext.TtsAnnotation;
import richtext.UrlAnnotation;

import font.FontFamilySpec;
import font.FontWeightSpec;

public abstract class TextSpans {

    public static final TextSpanOptions DEFAULT_OPTIONS = new TextSpanOptions(false);

    // region decoration and paint

    public static final boolean isNotUnderlined(StyledText styledText) {
        // Missing font info counts as not underlined, so the method returns true.
        FontInfo fontInfo = styledText.fontInfo;
        if (fontInfo == null) {
            return true;
        }
        TextDecorationValue decorationValue = null;
        TextDecorationInfo decorationInfo = fontInfo.decorationInfo;
        if (decorationInfo != null) {
            // The raw decoration value is wrapped so its type can be read; without decoration info
            // the value stays null and the result is true.
            decorationValue = new TextDecorationValue(decorationInfo.value);
        }
        if (decorationValue != null) {
            // A decoration type of 1 is the only case that returns false.
            if (decorationValue.type == 1) {
                return false;
            }
        }
        return true;
    }

    public static final void paintParagraphs(TextParagraphs textParagraphs,
                                              PaintScope paintScope,
                                              Canvas canvas,
                                              float alpha,
                                              ShadowSpec drawScope,
                                              TextDecorationFlags textDecoration,
                                              ContentScope contentScope,
                                              int density) {
        ArrayList paragraphs = textParagraphs.paragraphs;
        int size = paragraphs.size();
        // Paragraphs are painted in list order on the same paint scope.
        for (int i = 0; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i);
            paragraphInfo.paragraph.paint(paintScope, canvas, alpha, drawScope, textDecoration, contentScope, density);
            // Each translate is cumulative, so a paragraph starts below all earlier ones: with
            // heights 20 and 30, the second is drawn at y=20 and the scope ends shifted by 50.
            paintScope.translate(0.0f, paragraphInfo.paragraph.getHeight());
        }
    }

    // endregion

    // region Android spans

    public static final SpannableString toSpannableString(AnnotatedString annotatedString,
                                                          b_2 textMeasurer,
                                                          TextLayoutContext textLayout) {
        SpannableString spannable;
        String text = annotatedString.text;
        // The spannable is built fresh on each call and starts with the plain text; every span
        // below is layered onto it.
        spannable = new SpannableString(text);
        List spanStyles = annotatedString.spanStyles;
        // A null style list skips straight to annotations, leaving the text unstyled.
        if (spanStyles != null) {
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) spanStyles.get(i);
                SpanStyleRange spanStyle = (SpanStyleRange) annotatedRange.item;
                long l = spanStyle.textUnit.value();
                SpanTextUnit spanTextUnit = spanStyle.textUnit;
                // The existing unit object is kept when the values match; otherwise a specified
                // value is wrapped in a SolidTextUnit and the unspecified sentinel maps to the
                // shared UnspecifiedTextUnit.
                SpanTextUnit unitValue = TextUnitUtils.isSameValue(l, spanTextUnit.value())
                        ? spanTextUnit
                        : (l != TextUnitUtils.UNSPECIFIED) ? new SolidTextUnit(l) : UnspecifiedTextUnit.INSTANCE;
                long value = unitValue.value();
                int start = annotatedRange.start;
                int end = annotatedRange.end;
                // Color and font size spans are delegated for every range; font size conversion
                // uses the given text measurer.
                PanelUtils.setColorSpan(spannable, value, start, end);
                PanelUtils.setFontSizeSpan(spannable, spanStyle.fontSize, textMeasurer, start, end);
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                FontWeightSpec weight = spanStyle.fontWeight;
                // A StyleSpan is added only when a family or a weight is set; a missing family
                // falls back to the default, and a missing weight counts as 0.
                if (fontFamily != null || weight != null) {
                    if (fontFamily == null) {
                        fontFamily = FontFamilySpec.DEFAULT;
                    }
                    int weightValue = weight != null ? weight.weight : 0;
                    // Italic comes from the family containing the ITALIC marker, not from the
                    // weight.
                    boolean italic = fontFamily.indexOf(FontFamilySpec.ITALIC) >= 0;
                    boolean bold = FontWeightSpec.matchesWeight(weightValue, 1);
                    // These are the Typeface style codes NORMAL 0, BOLD 1, ITALIC 2 and
                    // BOLD_ITALIC 3; for example, an italic family with a matching weight gives 3.
                    int style = 0;
                    if (bold && italic) {
                        style = 3;
                    } else if (italic) {
                        style = 2;
                    } else if (bold) {
                        style = 1;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not extend the span; every span in this method uses it.
                    spannable.setSpan(new StyleSpan(style), start, end, 33);
                }
                TextDecorationFlags decoration = spanStyle.textDecoration;
                if (decoration != null) {
                    int dec = decoration.flags;
                    // (dec | 1) == dec tests bit 0; flags of 3 set both bits and add both an
                    // underline and a strikethrough span.
                    if ((dec | 1) == dec) {
                        spannable.setSpan(new UnderlineSpan(), start, end, 33);
                    }
                    if ((dec | 2) == dec) {
                        spannable.setSpan(new StrikethroughSpan(), start, end, 33);
                    }
                }
                ScaleSpec scale = spanStyle.scale;
                if (scale != null) {
                    // Only the horizontal scale is used from the scale spec.
                    float f = scale.scaleX;
                    spannable.setSpan(new ScaleXSpan(f), start, end, 33);
                }
                ShadowSpec shadow = spanStyle.shadow;
                if (shadow != null) {
                    // The shadow spec is turned into an Android span object by the shared
                    // converter.
                    spannable.setSpan(ShadowConverter.INSTANCE.convert(shadow), start, end, 33);
                }
                long bg = spanStyle.background;
                // The background span is added only for a specified color, which is converted to
                // an ARGB int first.
                if (bg != TextUnitUtils.UNSPECIFIED) {
                    int color = ColorUtils.toArgb(bg);
                    spannable.setSpan(new BackgroundColorSpan(color), start, end, 33);
                }
            }
        }
        int textLen = text.length();
        // The shared empty list stands in for both annotation lists when the string has none.
        List emptyList = CollectionsKt.emptyList();
        List annotations = annotatedString.annotations;
        List ttsRanges;
        if (annotations != null) {
            int size = annotations.size();
            ArrayList filtered = new ArrayList<>(size);
            ttsRanges = filtered;
            for (int i = 0; i < size; i++) {
                Object element = annotations.get(i);
                AnnotatedRange range = (AnnotatedRange) element;
                // Only TTS annotations whose range fits within 0..text length are kept, so setSpan
                // is never given out-of-bounds offsets for them.
                if ((range.item instanceof TtsAnnotation) && RangeUtils.isValidRange(0, textLen, range.start, range.end)) {
                    filtered.add(element);
                }
            }
        } else {
            ttsRanges = emptyList;
        }
        int ttsSize = ttsRanges.size();
        for (int i = 0; i < ttsSize; i++) {
            AnnotatedRange range = (AnnotatedRange) ttsRanges.get(i);
            TtsAnnotation ttsAnnotation = (TtsAnnotation) range.item;
            if (!(ttsAnnotation instanceof TtsAnnotation)) {
                throw new NoWhenBranchMatchedException();
            }
            // Each TTS annotation becomes a verbatim TtsSpan over its range.
            spannable.setSpan(new TtsSpan.VerbatimBuilder(ttsAnnotation.verbatim).build(), range.start, range.end, 33);
        }
        int textLen2 = text.length();
        List urlRanges = emptyList;
        if (annotations != null) {
            int size = annotations.size();
            ArrayList filtered = new ArrayList<>(size);
            urlRanges = filtered;
            for (int i = 0; i < size; i++) {
                Object element = annotations.get(i);
                AnnotatedRange range = (AnnotatedRange) element;
                // URL annotations go through the same bounds filter as the TTS ones.
                if ((range.item instanceof UrlAnnotation) && RangeUtils.isValidRange(0, textLen2, range.start, range.end)) {
                    filtered.add(element);
                }
            }
        }
        int urlSize = urlRanges.size();
        for (int i = 0; i < urlSize; i++) {
            AnnotatedRange range = (AnnotatedRange) urlRanges.get(i);
            UrlAnnotation urlAnnotation = (UrlAnnotation) range.item;
            // URL spans are cached per annotation
            WeakHashMap urlSpanCache = (WeakHashMap) textLayout.urlSpanCache;
            Object span = urlSpanCache.get(urlAnnotation);
            if (span == null) {
                span = new URLSpan(urlAnnotation.url);
                urlSpanCache.put(urlAnnotation, span);
            }
            spannable.setSpan((URLSpan) span, range.start, range.end, 33);
        }
        return spannable;
    }

    // endregion
}
