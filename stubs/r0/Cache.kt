// Stand-ins for Compose's ImageVectorCache under obfuscated names: c_2 the cache (its map a), one
// per real cache that LocalImageVectorCache holds; a_2 an entry (the vector a).
package r0

import java.util.WeakHashMap

class c_2 {
    @JvmField val a = HashMap<Any?, Any?>()

    companion object {
        private val caches = WeakHashMap<Any, c_2>()

        @JvmStatic
        fun of(real: Any): c_2 = synchronized(caches) { caches.getOrPut(real) { c_2() } }
    }
}

class a_2(@JvmField val a: b0.f_2, @JvmField val b: Int)
