// Stand-in for Compose's ColorStyle (a foreground of one specified colour) under an invented name.
package style;

public final class SolidTextUnit implements SpanTextUnit {
    private final long color;

    public SolidTextUnit(long color) {
        this.color = color;
    }

    @Override
    public long value() {
        return color;
    }
}
