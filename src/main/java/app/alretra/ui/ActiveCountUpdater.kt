/*
 * Once the tunnel state is set and the count is positive, waits one second and then resets the
 * count to the stored admin password lockout seconds.
 */
package app.alretra.ui

import kotlinx.coroutines.delay

class ActiveCountUpdater(
    private val prefs: SettingsStore,
    private val tunnelState: androidx.compose.runtime.MutableState<Any?>,
    private val activeCount: androidx.compose.runtime.MutableState<Int>
) {
    suspend fun run() {
        val isConnected = tunnelState.value != null
        if (isConnected && activeCount.value > 0) {
            delay(1_000)
            activeCount.value = prefs.adminPwLockoutSeconds.toInt()
        }
    }
}
