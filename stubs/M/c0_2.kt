// androidx.compose.runtime.MutableIntState (g = getIntValue, h = setIntValue)
package M

import androidx.compose.runtime.MutableIntState

open class c0_2(@JvmField val real: MutableIntState) : MutableIntState by real {
    fun g(): Int = real.intValue
    fun h(value: Int) { real.intValue = value }
}
