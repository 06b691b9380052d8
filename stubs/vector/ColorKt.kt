// androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (PathFillType.NonZero as its int value)
package vector

import androidx.compose.ui.graphics.vector.DefaultFillType

object ColorKt {
    @JvmField val blackColor: Int = DefaultFillType.hashCode()
}
