// Stand-in for ComposableLambdaImpl under its obfuscated name: holds the real composable lambda
// (or a layout's modifier materializer) and calls it with the real composer; N.SlotKt.s hands it
// to a real composable as a content slot.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private static final Method BOX;

    static {
        try {
            BOX = SkippableUpdater.class.getMethod("box-impl", Composer.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Object r;

    public a_2(Object real) {
        this.r = real;
    }

    public final Object g(Object first, Object composer, Object changed) {
        Object arg = first;
        try {
            if (first instanceof F.H0_2) {
                arg = BOX.invoke(null, ((F.H0_2) first).c.r);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (first instanceof v.u_2) {
            arg = ((v.u_2) first).r;
        }
        return ((Function3) r).invoke(arg, ((F.q_2) composer).r, changed);
    }
}
