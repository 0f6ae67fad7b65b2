// Stand-in for Compose foundation modifiers under an obfuscated name: a_2.a background and
// a_2.d clickable$default (mask bit 0 leaves enabled at true), a_2.e verticalScroll with a
// remembered scroll state, the real ones.
package androidx.compose.foundation

import R.o_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(m: o_2, color: Long, shape: Shape) = o_2(m.r.background(Color(color.toULong()), shape))

    @JvmStatic
    fun d(m: o_2, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        o_2(m.r.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick))

    @JvmStatic fun e(m: o_2, composer: F.q_2) = o_2(m.r.verticalScroll(composer.call { rememberScrollState() }))
}
