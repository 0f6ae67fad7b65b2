// Stand-in for Compose's Paragraph (the type of ParagraphInfo.paragraph; not named in the code):
// paints itself with a brush, alpha, shadow, decoration, draw style and blend mode, and has a height.
package richtext;

import draw.Canvas;
import draw.PaintScope;

import scope.ContentScope;

import shadow.ShadowSpec;

import style.TextDecorationFlags;

public interface Paragraph {
    void paint(PaintScope canvas, Canvas brush, float alpha, ShadowSpec shadow, TextDecorationFlags decoration,
               ContentScope drawStyle, int blendMode);

    float getHeight();
}
