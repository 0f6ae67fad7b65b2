// Stand-in for Compose's TextStyle under an invented name: only its platform style (fontInfo).
package richtext;

public final class StyledText {
    public final FontInfo fontInfo;

    public StyledText(FontInfo fontInfo) {
        this.fontInfo = fontInfo;
    }
}
