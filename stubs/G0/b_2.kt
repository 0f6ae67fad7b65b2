// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name: fontScale is m(), and K
// (TextUnit.toPx) and b0 (Float.toSp) take and give TextUnits packed in a Long. It is the real
// Density, whose conversions do the work.
package G0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

interface b_2 : Density {
    fun m(): Float = fontScale

    fun K(size: Long): Float {
        val value = Float.fromBits(size.toInt())
        return when (size and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }.toPx()
    }

    fun b0(px: Float): Long {
        val size = px.toSp()
        val type = if (size.type == TextUnitType.Sp) 0x100000000L else 0L
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
