// Stand-in for Compose's TextDecoration under an invented name: flags 1 underline, 2 line-through.
package style;

public final class TextDecorationFlags {
    public final int flags;

    public TextDecorationFlags(int flags) {
        this.flags = flags;
    }
}
