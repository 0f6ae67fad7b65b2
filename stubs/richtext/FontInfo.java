// Stand-in for Compose's PlatformTextStyle under an invented name: its paragraph style.
package richtext;

public final class FontInfo {
    public final TextDecorationInfo decorationInfo;

    public FontInfo(TextDecorationInfo decorationInfo) {
        this.decorationInfo = decorationInfo;
    }
}
