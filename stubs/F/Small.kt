// Stand-ins for small Compose runtime types under their obfuscated names: d_2 Applier (wraps the
// real one), Y_2 and l_2.a the Composer.Empty marker, p0_2 CompositionLocalMap, d0_2 MutableState,
// H0_2 SkippableUpdater (holds the composer).
package F

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

class d_2(@JvmField val r: Any?)

class Y_2

object l_2 {
    @JvmField val a = Y_2()
}

class p0_2(@JvmField val r: CompositionLocalMap)

class d0_2<T>(@JvmField val r: MutableState<T>) {
    var value: T
        get() = r.value
        set(v) {
            r.value = v
        }
}

class H0_2(@JvmField val c: q_2)
