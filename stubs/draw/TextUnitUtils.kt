// Stand-in for Compose's Color statics under an invented name: Color.Unspecified (packed) and
// Color equality; hands on to the real Color.
package draw

import androidx.compose.ui.graphics.Color

object TextUnitUtils {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun isSameValue(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
