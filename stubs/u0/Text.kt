// Stand-ins for Compose text types under obfuscated names: e_2 AnnotatedString (wraps the real one;
// i_2 its text) and w_2 the TextRange accessors (c length, d max, e min) of a packed range.
package u0

import androidx.compose.ui.text.AnnotatedString

class e_2(@JvmField val r: AnnotatedString) {
    @JvmField val i_2: String = r.text

    fun subSequence(start: Int, end: Int) = e_2(r.subSequence(start, end))
}

object w_2 {
    @JvmStatic fun c(range: Long): Int = d(range) - e(range)
    @JvmStatic fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
}
