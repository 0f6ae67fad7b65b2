// Stand-in for a Compose platform style default kept as TextSpans.DEFAULT_OPTIONS, under an
// invented name (read as PlatformParagraphStyle(includeFontPadding); nothing reads it).
package app.text;

public final class TextSpanOptions {
    public final boolean includeFontPadding;

    public TextSpanOptions(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
