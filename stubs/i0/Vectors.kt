// androidx.compose.ui.graphics.vector: ImageVector (e_2), ImageVector.Builder as material-icons' materialIcon makes it (d_2: a = addPath, b = build),
// PathFillType (y_2, a = NonZero), PathNode.CurveTo (i_2); m_2 is a node R8 left in the settings icon's path that no real node stands for (addPath leaves it out)
@file:JvmName("Vectors")
package i0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(@JvmField val vector: ImageVector) : bridge.RealValue {
    override fun real(): Any = vector
}

class d_2(name: String, autoMirror: Boolean) {
    private val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<Any>, fill: e0.I) {
            // Drops every node that is neither an i_2 nor a PathNode, such as m_2.
            builder.real.addPath(nodes.mapNotNull { if (it is i_2) it.node else it as? PathNode }, fill = bridge.RealValue.unwrap(fill))
        }
    }
}

object y_2 {
    @JvmField val a: Int = 0
}

class i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
    @JvmField val node = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
}

class m_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean)
