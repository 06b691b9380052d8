// androidx.compose.runtime.CompositionLocalMap (the composer's current locals, as set on a layout node)
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package M

import androidx.compose.runtime.CompositionLocalMap

class j0_2(@JvmField val map: CompositionLocalMap) : CompositionLocalMap by map, bridge.RealValue {
    override fun real(): Any = map
}
