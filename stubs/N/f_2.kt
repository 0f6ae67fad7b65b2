// Stand-in for Compose's composableLambda / composableLambdaInstance under an obfuscated name: the
// block (a Function2 or Function3 over the F.q_2 composer) is bridged to the real composer.
package N

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object f_2 {
    // composableLambda(composer, key, tracked = true, block)
    @JvmStatic
    fun b(composer: F.q_2, key: Int, block: Any): a_2 = a_2(composableLambda(composer.r, key, true, Bridge(block)))

    // composableLambdaInstance(key, tracked, block)
    @JvmStatic
    fun c(key: Int, tracked: Boolean, block: Any): a_2 = a_2(composableLambdaInstance(key, tracked, Bridge(block)))
}
