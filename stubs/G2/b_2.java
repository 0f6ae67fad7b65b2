// Stand-in for an R8-merged kotlin.coroutines lambda class; kind 1, the only one used, is the fold
// step of CoroutineContext.plus: (context so far, element) -> context without element's key, plus
// element.
package G2;

import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Object, Object, Object> {
    public b_2(int kind) {
    }

    @Override
    public Object invoke(Object acc, Object element) {
        g_2 added = (g_2) element;
        i removed = ((i) acc).s(added.getKey());
        return removed == j_2.i_2 ? added : new CombinedContext(removed, added);
    }
}
