// Stand-in for Compose's FocusTargetNode under its obfuscated name: a plain node with a focus
// state (D0) and no modifier locals.
package V

class n_2 : R.n_2() {
    enum class State { Active, ActiveParent, Captured, Inactive }

    @JvmField var state = State.Inactive

    fun D0(): State = state

    @Suppress("UNUSED_PARAMETER")
    fun e(local: Any?): Any? = null
}
