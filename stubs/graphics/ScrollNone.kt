// androidx.compose.ui.graphics.Color.Companion.Black (as its packed long value)
package graphics

import androidx.compose.ui.graphics.Color

object ScrollNone {
    @JvmField val black: Long = Color.Black.value.toLong()
}
