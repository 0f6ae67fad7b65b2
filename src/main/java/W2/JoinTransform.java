/*
 * The app's small merged lambdas, chosen by kind: 5 and 6 give a pair's first and second value
 * (the sort keys of CoreBypass.mergeRanges), 7 turns a byte into two lowercase hex digits.
 */
package W2;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1 {
    private final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                return ((Pair) value).getFirst();
            case 6:
                return ((Pair) value).getSecond();
            default:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
        }
    }
}
