// Stand-ins for Compose graphics under obfuscated names (colours packed as Long): q_2 the colour
// constants and Color.copy(alpha), A_2 RectangleShape, Color(argb) and toArgb, m_2 Brush (wraps
// the real one) with G_2 SolidColor and n_2 ShaderBrush, d_2 an ImageBitmap from a Bitmap; o_2
// is only a field type.
package X

import android.graphics.Bitmap
import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb

object q_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = Color.White.value.toLong()
    @JvmField val g = Color.Unspecified.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object A_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun v(color: Long): Int = Color(color.toULong()).toArgb()
}

open class m_2(@JvmField val r: Brush)

class G_2(color: Long) : m_2(SolidColor(Color(color.toULong())))

class n_2(shader: Shader) : m_2(ShaderBrush(shader))

class d_2(bitmap: Bitmap) {
    @JvmField val r: ImageBitmap = bitmap.asImageBitmap()
}

class o_2
