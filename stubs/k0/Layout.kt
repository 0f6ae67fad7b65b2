// Stand-ins for Compose layout types under obfuscated names: E_2 MeasurePolicy (wraps the real
// one), h_2.a ContentScale.Fit; o_2 LayoutCoordinates and e_2.a a ModifierLocal as plain parts of
// the focus search model.
package k0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

class E_2(@JvmField val r: MeasurePolicy)

interface o_2 {
    fun t(other: o_2, clip: Boolean): W.d_2
    fun i(position: Long): Long
}

object e_2 {
    @JvmField val a = Any()
}

object h_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
}
