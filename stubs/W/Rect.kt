// Stand-ins for Compose geometry under obfuscated names: d_2 Rect (plain, fields a_3 left, b top,
// c right, d bottom; e Rect.Zero) and c_2 the Offset accessors.
package W

class d_2(@JvmField val a_3: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField val e = d_2(0f, 0f, 0f, 0f)
    }
}

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun e(offset: Long): Float = Float.fromBits(offset.toInt())
}
