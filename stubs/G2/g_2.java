// Stand-in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name; a G2.i, so a
// real Element too.
package G2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends CoroutineContext.Element, i {
    @Override
    h_2 getKey();

    @Override
    default Element get(Key key) {
        return i.super.get(key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return i.super.fold(initial, operation);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return i.super.minusKey(key);
    }
}
