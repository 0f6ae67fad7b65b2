// Stand-in for kotlinx.coroutines' ContextScope under its obfuscated name: a CoroutineScope (Z2.B)
// over the context of the real scope it was made from.
package e3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements Z2.B {
    private final CoroutineContext context;

    public d_2(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
