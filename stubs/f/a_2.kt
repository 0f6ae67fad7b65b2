// Stand-in for R8-merged statics under an obfuscated name: stringResource, an Image outline (it
// passes the default alignment, alpha and colour filter), TextRange packing and AppCompat's
// getDrawable (androidx.core's ContextCompat here).
package f

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic fun y(id: Int, composer: F.q_2): String = composer.call { stringResource(id) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        painter: a0.b_2, description: String?, modifier: R.o_2, alignment: Any?, scale: ContentScale, alpha: Float,
        colorFilter: Any?, composer: F.q_2, changed: Int
    ) = composer.call { Image(painter, description, modifier.r, contentScale = scale) }

    // TextRange(start, end)
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic fun p(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
