// Stand-in for kotlin.coroutines.CombinedContext (no obfuscated name of it appears in the code): a
// context of left's elements plus element, whose key left does not hold.
package G2;

import kotlin.jvm.functions.Function2;

public final class CombinedContext implements i {
    private final i left;
    private final g_2 element;

    public CombinedContext(i left, g_2 element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public g_2 z(h_2 key) {
        g_2 found = element.z(key);
        return found != null ? found : left.z(key);
    }

    @Override
    public Object v(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(left.v(initial, operation), element);
    }

    @Override
    public i s(h_2 key) {
        if (element.z(key) != null) {
            return left;
        }
        i newLeft = left.s(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == j_2.i_2 ? element : new CombinedContext(newLeft, element);
    }
}
