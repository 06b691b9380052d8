// androidx.compose.material3.ColorScheme (a = primary, s = onSurfaceVariant, as packed colour values)
package K

import androidx.compose.material3.ColorScheme

class O_2(@JvmField val scheme: ColorScheme) : bridge.RealValue {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    override fun real(): Any = scheme
}
