// androidx.compose.ui.graphics: Brush (m_2), SolidColor (I, a = its packed colour) and Color's constants (q_2: b = Black, g = Unspecified)
@file:JvmName("Brushes")
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class m_2

class I(@JvmField val a: Long) : m_2(), bridge.RealValue {
    override fun real(): Any = SolidColor(Color(a.toULong()))
}

object q_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()
}
