// Stand-in for Compose's TextAlign box under an obfuscated name: a is the real value (3 Center).
package F0

import androidx.compose.ui.text.style.TextAlign

class i(@JvmField val a: Int) {
    val r: TextAlign get() = TextAlign.values()[a - 1]
}
