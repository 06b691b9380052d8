// androidx.compose.runtime SnapshotStateKt.mutableStateOf(value, policy) / SnapshotIntStateKt.mutableIntStateOf(value)
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

object ComposeUtils {
    @JvmStatic fun mutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): StateValue = StateValue(mutableStateOf(value, policy))
    @JvmStatic fun mutableIntState(value: Int): IntStateValue = IntStateValue(mutableIntStateOf(value))
}
