// androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerEmptyKey {
    @JvmField val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
