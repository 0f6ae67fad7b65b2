// Stand-in for Compose's TextForegroundStyle.Unspecified under an invented name.
package style;

import draw.TextUnitUtils;

public final class UnspecifiedTextUnit implements SpanTextUnit {
    public static final UnspecifiedTextUnit INSTANCE = new UnspecifiedTextUnit();

    private UnspecifiedTextUnit() {
    }

    @Override
    public long value() {
        return TextUnitUtils.UNSPECIFIED;
    }
}
