package app.alretra.ui

import A.O_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Feeds every change of backend.e.b.g() into StatusFlowCollector, which updates the five states.
 */
class TunnelStateMonitor(
    private val backend: O_2,
    private val prefs: SettingsStore,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>
) {
    suspend fun run() {
        snapshotFlow { backend.e.b.g() }.collect(
            StatusFlowCollector(prefs, backend, stateA, stateB, stateC, stateD, stateE)
        )
    }
}
