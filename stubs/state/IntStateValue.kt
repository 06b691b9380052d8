// androidx.compose.runtime.MutableIntState (same object as M.c0_2)
package state

import androidx.compose.runtime.MutableIntState

class IntStateValue(real: MutableIntState) : M.c0_2(real)
