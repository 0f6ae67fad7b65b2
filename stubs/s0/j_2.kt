// Stand-in for Compose's Modifier.semantics under an obfuscated name: the real one.
package s0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object j_2 {
    @JvmStatic
    fun a(m: R.o_2, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit) =
        R.o_2(m.r.semantics(mergeDescendants) { properties(this) })
}
