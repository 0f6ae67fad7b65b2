// Stand-ins for Compose's TextUnit statics under obfuscated names (packed Long): n_2.b the unit
// type, n_2.c the value, o_2.a unit type equality.
package G0

object n_2 {
    @JvmStatic fun b(packed: Long): Long = packed and 0xff00000000L
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}

object o_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}
