// Stand-in for Compose's FontWeight constants under an obfuscated name: o SemiBold, p Bold.
package z0

import androidx.compose.ui.text.font.FontWeight

object y_2 {
    @JvmField val o = FontWeight.SemiBold
    @JvmField val p = FontWeight.Bold
}
