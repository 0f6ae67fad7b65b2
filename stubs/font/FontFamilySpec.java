// Stand-in for Compose's FontStyle under an invented name: DEFAULT (normal) and ITALIC.
package font;

public final class FontFamilySpec {
    public static final FontFamilySpec DEFAULT = new FontFamilySpec(0);
    public static final FontFamilySpec ITALIC = new FontFamilySpec(1);

    private final int style;

    private FontFamilySpec(int style) {
        this.style = style;
    }

    // 0 when this is the given style, -1 when not
    public int indexOf(FontFamilySpec other) {
        return style == other.style ? 0 : -1;
    }
}
