// androidx.compose.ui.graphics.vector.ImageVector.Builder as made by material-icons' materialIcon(name, autoMirror) (24.dp, 24f viewport)
package vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    @JvmField val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = SolidColor(...)) with the other parameters defaulted. */
        @JvmStatic @JvmName("addPath\$default")
        fun addPathDefault(b: ImageVectorBuilder, nodes: List<PathNode>, fill: graphics.ScrollFixed) { b.real.addPath(nodes, fill = SolidColor(Color(fill.color.toULong()))) }
    }
}
