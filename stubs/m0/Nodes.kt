// Stand-ins for Compose UI node internals under obfuscated names: n_2 the node constructor and h_2
// a node setter (wrapping the real ones), j_2.g the ComposeUiNode.Companion stand-in (m0/i.java),
// m_2 DelegatingNode (plain, w the delegate) and f_2 the node-tree helpers of the plain model.
package m0

class n_2(@JvmField val r: Function0<*>)

class h_2(@JvmField val r: Function2<*, *, Unit>)

object j_2 {
    @JvmField val g = i::class.java
}

open class m_2 : R.n_2() {
    @JvmField var w: R.n_2? = null
}

object f_2 {
    // addLayoutNodeChildren: the plain model keeps no child layout nodes
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(stack: H.MutableVector, node: R.n_2) {
    }

    // pop
    @JvmStatic
    fun f(stack: H.MutableVector?): R.n_2? = if (stack == null || !stack.l()) null else stack.n(stack.k - 1) as R.n_2

    // requireLayoutNode
    @JvmStatic
    fun y(node: R.n_2): androidx.compose.ui.node.a_2? = node.p?.q
}
