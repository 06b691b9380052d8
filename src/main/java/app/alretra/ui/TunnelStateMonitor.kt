package app.alretra.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Feeds every (page, scrolling) change of the pager into StatusFlowCollector, the swipe guard, which
 * sends a locked page back to Status once the scroll has come to rest.
 */
class TunnelStateMonitor(
    private val backend: PagerState,
    private val prefs: SettingsStore,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>,
    private val stateE: MutableState<*>
) {
    suspend fun run() {
        snapshotFlow { Pair(backend.currentPage, backend.isScrollInProgress) }.collect(
            StatusFlowCollector(prefs, backend, stateA, stateB, stateC, stateD, stateE)
        )
    }
}
