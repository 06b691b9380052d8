// androidx.compose.ui.graphics.vector.PathBuilder (g = moveTo, e = lineTo, f = lineToRelative, d = horizontalLineToRelative, b = curveToRelative, h = reflectiveCurveToRelative, a = close; e the node list)
package M

import androidx.compose.ui.graphics.vector.PathBuilder

class R0_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val real = PathBuilder()
    /** The node list, to which the icon code also adds nodes of its own (i0.i_2 curves). */
    @JvmField val e: java.util.ArrayList<Any> = real.nodes as java.util.ArrayList<Any>

    fun g(x: Float, y: Float) { real.moveTo(x, y) }
    fun e(x: Float, y: Float) { real.lineTo(x, y) }
    fun f(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun d(dx: Float) { real.horizontalLineToRelative(dx) }
    fun b(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun a() { real.close() }
}
