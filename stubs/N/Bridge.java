// Part of the N.f_2 stand-in: the block given to the real composable lambda. It calls the app's
// block with the composer wrapped as F.q_2 and a ColumnScope receiver wrapped as v.u_2. Its arity
// is the block's, which Kotlin checks when the real lambda casts it.
package N;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

final class Bridge implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
    private final Object block;

    Bridge(Object block) {
        this.block = block;
    }

    @Override
    public int getArity() {
        return block instanceof FunctionBase ? ((FunctionBase) block).getArity() : block instanceof Function3 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(new F.q_2((Composer) composer), changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Object scope = receiver instanceof ColumnScope ? new v.u_2((ColumnScope) receiver) : receiver;
        return ((Function3) block).invoke(scope, new F.q_2((Composer) composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bridge && ((Bridge) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
