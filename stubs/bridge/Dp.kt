// Bridge helper: the real foundation-layout calls whose JVM names carry the Dp suffix (padding, width, size, spacedBy)
package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Dp {
    @JvmStatic fun padding(m: Any?, all: Float): Modifier = RealValue.unwrap<Modifier>(m).padding(all.dp)
    @JvmStatic fun width(m: Any?, width: Float): Modifier = RealValue.unwrap<Modifier>(m).width(width.dp)
    @JvmStatic fun size(m: Any?, size: Float): Modifier = RealValue.unwrap<Modifier>(m).size(size.dp)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
