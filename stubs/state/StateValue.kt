// androidx.compose.runtime.MutableState (same object as M.f0_2)
package state

import androidx.compose.runtime.MutableState

class StateValue(real: MutableState<Any?>) : M.f0_2(real)
