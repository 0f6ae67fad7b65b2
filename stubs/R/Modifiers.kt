// Stand-ins for Compose UI under obfuscated names: o_2 Modifier (wraps the real one), l_2.b the
// empty Modifier, b_2 the Alignment constants (the real ones), and n_2 Modifier.Node as a plain
// class with the fields the decompiled focus search reads.
package R

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

open class o_2(@JvmField val r: Modifier)

class l_2 private constructor() : o_2(Modifier) {
    companion object {
        @JvmField val b = l_2()
    }
}

object b_2 {
    @JvmField val i: Alignment = Alignment.TopEnd
    @JvmField val k: Alignment = Alignment.Center
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
}

// i_2 node (itself), u isAttached, n child, m parent, k kindSet, l aggregateChildKindSet, p coordinator
open class n_2 {
    @JvmField var i_2: n_2 = this
    @JvmField var u = false
    @JvmField var n: n_2? = null
    @JvmField var m: n_2? = null
    @JvmField var k = 0
    @JvmField var l = 0
    @JvmField var p: androidx.compose.ui.node.a_2.Coordinator? = null
}
