// Stand-in for CompositionScopedCoroutineScopeCanceller under its obfuscated name: i is the scope;
// remembering and forgetting go to the real canceller, which cancels the scope.
package F;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class B implements RememberObserver {
    public final CoroutineScope i;
    private final RememberObserver real;

    public B(CoroutineScope scope) {
        this.i = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
