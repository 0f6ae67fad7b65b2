// Stand-ins for Compose painters under obfuscated names: b_2 Painter (the real one), a_2 a
// BitmapPainter over the X.d_2 image.
package a0

import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

typealias b_2 = Painter

fun a_2(image: X.d_2): Painter = BitmapPainter(image.r)
