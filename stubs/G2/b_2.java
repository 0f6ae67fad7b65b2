// Stand-in for an R8-merged kotlin.coroutines lambda class; kind 1, the only one used, is the fold
// step of CoroutineContext.plus (a private lambda in the stdlib): (context so far, element) ->
// context so far plus element, by the stdlib's default plus, which applies that step once.
package G2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public b_2(int kind) {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return CoroutineContext.DefaultImpls.plus(acc, element);
    }
}
