// Stand-ins for Compose UI node internals under obfuscated names: n_2 the node constructor and h_2
// a node setter (wrapping the real ones), j_2.g the ComposeUiNode.Companion stand-in (m0/i.java),
// m_2 DelegatingNode (plain, w the delegate).
package m0

class n_2(@JvmField val r: Function0<*>)

class h_2(@JvmField val r: Function2<*, *, Unit>)

object j_2 {
    @JvmField val g = i::class.java
}

open class m_2 : R.n_2() {
    @JvmField var w: R.n_2? = null
}
