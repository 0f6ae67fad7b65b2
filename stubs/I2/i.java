// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real
// SuspendLambda that Kotlin code can extend (the stdlib's class is internal to Kotlin).
package I2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }
}
