// Stand-in for Compose's AndroidVectorParser under an obfuscated name: a plain class holding the
// parser (a) and the changing configurations; getNamedFloat hands on to androidx.core.
package c0

import android.content.res.TypedArray
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

class a_2(@JvmField val a: XmlPullParser) {
    private var config = 0

    fun a(array: TypedArray, name: String, index: Int, defaultValue: Float): Float =
        TypedArrayUtils.getNamedFloat(array, a, name, index, defaultValue).also { b(array.changingConfigurations) }

    fun b(changingConfigurations: Int) {
        config = config or changingConfigurations
    }
}
