// Stand-in for R8-merged Compose runtime statics under an obfuscated name (invalidApplier,
// Updater.set, createCompositionCoroutineScope, mutableStateOf, LaunchedEffect,
// updateChangedFlags): hands on to the real runtime.
package F;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {
    private s_2() {
    }

    // invalidApplier
    public static void D() {
        ComposablesKt.invalidApplier();
    }

    // Updater.set: the wrapped policy or locals are unwrapped first
    public static void N(q_2 composer, m0.h_2 setter, Object value) {
        Object v = value instanceof k0.E_2 ? ((k0.E_2) value).r : value instanceof p0_2 ? ((p0_2) value).r : value;
        Composer c = composer.r;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) setter.r);
        }
    }

    // createCompositionCoroutineScope(EmptyCoroutineContext, composer)
    public static CoroutineScope x(q_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.r);
    }

    // mutableStateOf(value)
    public static <T> d0_2<T> G(T value) {
        return new d0_2<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    // LaunchedEffect(key, block)
    public static void d(q_2 composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.r, 0);
    }

    // updateChangedFlags
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
