// Stand-ins for Compose foundation layout under obfuscated names: e_2 an Arrangement (wraps the
// real one), g_2 spacedBy, k_2 the Arrangement constants, u_2 ColumnScope (wraps the real one).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.dp

open class e_2(@JvmField val r: Any)

class g_2(space: Float) : e_2(Arrangement.spacedBy(space.dp))

object k_2 {
    @JvmField val a = e_2(Arrangement.Start)
    @JvmField val c = e_2(Arrangement.Top)
    @JvmField val e = e_2(Arrangement.SpaceBetween)
}

class u_2(@JvmField val r: ColumnScope)
