// Stand-in for Compose's CircleShape under an obfuscated name: the real one.
package x

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmField val a: Shape = CircleShape
}
