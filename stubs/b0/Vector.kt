// Stand-ins for Compose's vector graphics under obfuscated names: f_2 ImageVector, A_2 and p_2
// path nodes, G_2.a addPathNodes and b_2.c rememberVectorPainter (the real ones); e_2
// ImageVector.Builder, d_2 GroupParams, F_2 VectorGroup and J_2 VectorPath as plain classes with
// the fields the decompiled parser reads, built into a real ImageVector by e_2.b().
package b0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector
typealias A_2 = PathNode.VerticalTo
typealias p_2 = PathNode.ReflectiveCurveTo

object G_2 {
    @JvmStatic fun a(pathData: String?): List<PathNode> = addPathNodes(pathData)
}

object b_2 {
    @JvmStatic fun c(image: ImageVector, composer: F.q_2): a0.b_2 = composer.call { rememberVectorPainter(image) }
}

@Suppress("UNUSED_PARAMETER")
class d_2(
    @JvmField val a: String, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: Float, @JvmField val h: Float,
    @JvmField val i: List<PathNode>, mask: Int
) {
    @JvmField val j: MutableList<Any> = ArrayList()
}

class F_2(
    val a: String, val b: Float, val c: Float, val d: Float, val e: Float, val f: Float, val g: Float,
    val h: Float, val i: List<PathNode>, val j: List<Any>
)

class J_2(
    val name: String, val nodes: List<PathNode>, val fillType: Int, val fill: X.m_2?, val fillAlpha: Float,
    val stroke: X.m_2?, val strokeAlpha: Float, val strokeWidth: Float, val cap: Int, val join: Int,
    val miter: Float, val trimStart: Float, val trimEnd: Float, val trimOffset: Float
)

// mask bits 0, 5, 6 and 7 take the default name, tint, tint mode and auto-mirroring
class e_2(
    name: String?, private val width: Float, private val height: Float, private val viewportWidth: Float,
    private val viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int
) {
    private val name = if (mask and 1 != 0) "" else name ?: ""
    private val tint = if (mask and 32 != 0) Color.Unspecified.value.toLong() else tint
    private val blendMode = if (mask and 64 != 0) 5 else blendMode
    private val autoMirror = mask and 128 == 0 && autoMirror
    private var consumed = false
    @JvmField val i = arrayListOf<Any>(d_2("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList(), 512))

    // ensureNotConsumed
    fun c() = check(!consumed) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }

    // build
    fun b(): ImageVector {
        c()
        while (i.size > 1) {
            val group = i.removeAt(i.size - 1) as d_2
            (i.last() as d_2).j.add(F_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
        }
        consumed = true
        // Only six blend-mode values are mapped and any other becomes SrcIn in this stub, whereas
        // the library's ImageVector.Builder keeps whatever BlendMode it is given.
        val mode = BLEND_MODES[blendMode] ?: BlendMode.SrcIn
        val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, Color(tint.toULong()), mode, autoMirror)
        fun add(node: Any) {
            if (node is F_2) {
                real.addGroup(node.a, node.b, node.c, node.d, node.e, node.f, node.g, node.h, node.i)
                node.j.forEach(::add)
                real.clearGroup()
            } else if (node is J_2) {
                real.addPath(
                    node.nodes, if (node.fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, node.name,
                    node.fill?.r, node.fillAlpha, node.stroke?.r, node.strokeAlpha, node.strokeWidth,
                    listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[node.cap],
                    listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[node.join],
                    node.miter, node.trimStart, node.trimEnd, node.trimOffset
                )
            }
        }
        (i[0] as d_2).j.forEach(::add)
        return real.build()
    }

    companion object {
        private val BLEND_MODES = mapOf(
            3 to BlendMode.SrcOver, 5 to BlendMode.SrcIn, 9 to BlendMode.SrcAtop, 12 to BlendMode.Plus,
            13 to BlendMode.Modulate, 14 to BlendMode.Screen
        )

        // addPath with the default fill type, name, alphas and stroke
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: X.m_2) {
            builder.c()
            (builder.i.last() as d_2).j.add(J_2("", nodes, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f))
        }
    }
}
