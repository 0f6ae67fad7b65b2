// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name (INSTANCE is i_2).
package G2;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class j_2 implements i, Serializable {
    public static final j_2 i_2 = new j_2();

    private j_2() {
    }

    @Override
    public g_2 z(h_2 key) {
        return null;
    }

    @Override
    public Object v(Object initial, Function2<Object, Object, Object> operation) {
        return initial;
    }

    @Override
    public i f(i context) {
        return context;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public i s(h_2 key) {
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
