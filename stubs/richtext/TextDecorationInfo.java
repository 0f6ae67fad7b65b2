// Stand-in for Compose's PlatformParagraphStyle under an invented name: its emoji support match
// (0 Default, 1 None, 2 All).
package richtext;

public final class TextDecorationInfo {
    public final int value;

    public TextDecorationInfo(int value) {
        this.value = value;
    }
}
