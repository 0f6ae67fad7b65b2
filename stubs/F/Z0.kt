// Stand-in for Compose's PathBuilder under its obfuscated name (R8 merged it into the runtime
// package): collects the real PathNode values in i_2.
package F

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class Z0(kind: Int) {
    @JvmField val i_2 = ArrayList<PathNode>()

    fun i(x: Float, y: Float) { i_2.add(PathNode.MoveTo(x, y)) }
    fun g(x: Float, y: Float) { i_2.add(PathNode.LineTo(x, y)) }
    fun h(dx: Float, dy: Float) { i_2.add(PathNode.RelativeLineTo(dx, dy)) }
    fun f(dx: Float) { i_2.add(PathNode.RelativeHorizontalTo(dx)) }
    fun l(dy: Float) { i_2.add(PathNode.RelativeVerticalTo(dy)) }
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { i_2.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { i_2.add(PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3)) }
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) { i_2.add(PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2)) }
    fun b() { i_2.add(PathNode.Close) }
}
