// Stand-in for Compose's EmojiSupportMatch value class (boxed) under an invented name.
package richtext;

public final class TextDecorationValue {
    public final int type;

    public TextDecorationValue(int type) {
        this.type = type;
    }
}
