// Stand-ins for Compose animation under obfuscated names: e_2 rememberInfiniteTransition,
// animateFloat (its state in field l), tween$default and infiniteRepeatable$default (RepeatMode as
// ordinal + 1), z_2.a FastOutSlowInEasing; the real ones.
package r

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

object e_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(label: String, composer: F.q_2, changed: Int): InfiniteTransition = composer.call { rememberInfiniteTransition(label) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: F.q_2, changed: Int
    ) = Anim(composer.call { transition.animateFloat(initial, target, spec, label) })

    // mask bits 1 and 2 keep the default delay and easing
    @JvmStatic
    fun k(duration: Int, delay: Int, easing: Easing, mask: Int) =
        tween<Float>(duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) FastOutSlowInEasing else easing)

    // mask bit 1 keeps the default repeat mode
    @JvmStatic
    fun h(animation: DurationBasedAnimationSpec<Float>, mode: Int, mask: Int) =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[mode - 1])

    class Anim(@JvmField val l: State<Float>)
}

object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
