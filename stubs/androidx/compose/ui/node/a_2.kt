// Stand-in for Compose's LayoutNode under an obfuscated name: a plain class with the node chain
// (D: e head, d tail), the parent and the placed/attached flags that the focus search reads.
package androidx.compose.ui.node

class a_2 {
    @JvmField var D = Chain()
    @JvmField var parent: a_2? = null
    @JvmField var placed = false
    @JvmField var attached = false

    fun p(): a_2? = parent
    fun B(): Boolean = placed
    fun A(): Boolean = attached

    // NodeChain
    class Chain {
        @JvmField var e = R.n_2()
        @JvmField var d: R.n_2? = null
    }

    // NodeCoordinator: q is its layout node; it maps nothing, as a root at the origin
    class Coordinator(@JvmField var q: a_2?) : k0.o_2 {
        override fun t(other: k0.o_2, clip: Boolean): W.d_2 = W.d_2.e
        override fun i(position: Long): Long = position
    }
}
