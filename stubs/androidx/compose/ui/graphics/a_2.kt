// Stand-in for an R8 outline of Compose's graphicsLayer$default under an obfuscated name: only
// scaleX and scaleY are given (mask 131068), the rest keep their defaults.
package androidx.compose.ui.graphics

import R.o_2

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(m: o_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, mask: Int) =
        o_2(m.r.graphicsLayer(scaleX = scaleX, scaleY = scaleY))
}
