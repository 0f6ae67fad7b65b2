// Stand-in for the Compose Composer under its obfuscated name: wraps the real Composer, forwards
// each call to it and keeps the fields the decompiled code reads (O inserting, P_3 composite key
// hash, a_3 applier) in step with it.
package F

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

@OptIn(InternalComposeApi::class)
class q_2(@JvmField val r: Composer) {
    @JvmField var O = false
    @JvmField var P_3 = 0
    @JvmField val a_3: Any = d_2(r.applier)

    init {
        y()
    }

    private fun y() {
        O = r.inserting
        P_3 = r.compoundKeyHash
    }

    private fun w(value: Any?): Any? = if (value is N.a_2) value.r else value

    // startRestartGroup, startReplaceableGroup, end(isNode)
    fun T(key: Int) { r.startRestartGroup(key); y() }
    fun S(key: Int) { r.startReplaceableGroup(key); y() }
    fun s(isNode: Boolean) { if (isNode) r.endNode() else r.endReplaceableGroup(); y() }

    // changed, changedInstance, changed(Boolean), changed(Float)
    fun g(value: Any?): Boolean = r.changed(w(value))
    fun i(value: Any?): Boolean = r.changedInstance(w(value))
    fun h(value: Boolean): Boolean = r.changed(value)
    fun d(value: Float): Boolean = r.changed(value)

    // skipping, skipToGroupEnd, endRestartGroup
    fun z(): Boolean = r.skipping
    fun N() { r.skipToGroupEnd(); y() }
    fun u(): Scope? = r.endRestartGroup().also { y() }?.let { Scope(it) }

    // rememberedValue (the real Empty marker becomes F.l_2.a), updateRememberedValue
    fun I(): Any? = r.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }
    fun d0(value: Any?) = r.updateRememberedValue(value)

    // consume: the colour scheme, typography, shapes and vector cache are handed over as stand-ins
    fun m(local: CompositionLocal<*>): Any? = r.consume(local).let { v ->
        when {
            v is androidx.compose.material3.ColorScheme -> D.F_2(v)
            v is androidx.compose.material3.Typography -> D.d2_2(v)
            v is androidx.compose.material3.Shapes -> D.Y0(v)
            local === n0.N_2.c -> r0.c_2.of(v!!)
            else -> v
        }
    }

    // currentCompositionLocalMap, startReusableNode, createNode, useNode
    fun p(): p0_2 = p0_2(r.currentCompositionLocalMap)
    fun U() { r.startReusableNode(); y() }
    fun o(factory: m0.n_2) { r.createNode(factory.r); y() }
    fun g0() { r.useNode(); y() }

    /** Calls a real composable with the real composer. */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(r, 1).also { y() }

    // Stand-in for RecomposeScopeImpl: setting d registers the restart block with the real scope
    class Scope(private val scope: ScopeUpdateScope) {
        var d: Any? = null
            set(block) {
                field = block
                @Suppress("UNCHECKED_CAST")
                scope.updateScope { c, changed -> (block as Function2<Any?, Any?, Any?>).invoke(q_2(c), changed) }
            }
    }
}
