// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name (get z, fold v, plus f,
// minusKey s). It is a real CoroutineContext: the real methods hand on to the renamed ones.
package G2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i extends CoroutineContext {
    g_2 z(h_2 key);

    Object v(Object initial, Function2<Object, Object, Object> operation);

    i s(h_2 key);

    // plus: folds context's elements into this one by one (b_2 kind 1 is the step)
    default i f(i context) {
        return context == j_2.i_2 ? this : (i) context.v(this, new b_2(1));
    }

    @Override
    default Element get(Key key) {
        return key instanceof h_2 ? z((h_2) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return v(initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof i ? f((i) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return key instanceof h_2 ? s((h_2) key) : this;
    }
}
