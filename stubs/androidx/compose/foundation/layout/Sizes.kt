// Stand-ins for Compose foundation layout modifiers under obfuscated names (dp values as Float):
// a_2 padding, c_2 fillMaxWidth, fillMaxSize, height, size and width.
package androidx.compose.foundation.layout

import R.o_2
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun f(m: o_2, all: Float) = o_2(m.r.padding(all.dp))
    @JvmStatic fun g(m: o_2, horizontal: Float, vertical: Float) = o_2(m.r.padding(horizontal.dp, vertical.dp))

    @JvmStatic fun e(m: o_2, values: PaddingValues) = o_2(m.r.padding(values))

    // padding$default: mask bits 0 and 1 leave horizontal and vertical at 0
    @JvmStatic
    fun h(m: o_2, horizontal: Float, vertical: Float, mask: Int) =
        g(m, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
}

object c_2 {
    @JvmStatic fun c(m: o_2, fraction: Float) = o_2(m.r.fillMaxWidth(fraction))
    @JvmStatic fun e(m: o_2, fraction: Float) = o_2(m.r.fillMaxSize(fraction))
    @JvmStatic fun d(m: o_2, height: Float) = o_2(m.r.height(height.dp))
    @JvmStatic fun h(m: o_2, size: Float) = o_2(m.r.size(size.dp))
    @JvmStatic fun k(m: o_2, width: Float) = o_2(m.r.width(width.dp))
}
