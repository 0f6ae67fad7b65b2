// Stand-in for ComposableLambdaImpl under its obfuscated name: holds the real composable lambda
// (or a layout's modifier materializer) and calls it with the real composer; s() hands it to a
// real composable as a content slot.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class a_2(@JvmField val r: Any) {
    @Suppress("UNCHECKED_CAST")
    fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as F.q_2
        val arg = when (p1) {
            is F.H0_2 -> BOX.invoke(null, p1.c.r)
            is v.u_2 -> p1.r
            else -> p1
        }
        return (r as Function3<Any?, Composer, Int, Any?>).invoke(arg, composer.r, p3 as Int)
    }

    companion object {
        private val BOX = SkippableUpdater::class.java.getMethod("box-impl", Composer::class.java)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> a_2?.s(): T = this?.r as T
