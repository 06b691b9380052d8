// androidx.compose.runtime.MutableState (the ParcelableSnapshotMutableState made by mutableStateOf)
package M

import androidx.compose.runtime.MutableState

open class f0_2(@JvmField val real: MutableState<Any?>) : M.MutableState, MutableState<Any?> by real
