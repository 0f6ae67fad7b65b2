// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real
// SuspendLambda, whose create takes and gives the G2.d_2 continuation type the app's code uses.
package I2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements G2.d_2 {
    public i(int arity, G2.d_2 completion) {
        super(arity, completion);
    }

    public abstract G2.d_2 create(Object value, G2.d_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof G2.d_2 ? (G2.d_2) completion : new G2.d_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
