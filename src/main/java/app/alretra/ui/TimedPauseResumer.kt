/*
 * After the pause duration, logs the resume, clears the manual pause and its end time, and has the
 * service run evaluateAndEnforce again.
 */
package app.alretra.ui

import kotlinx.coroutines.isActive
import org.ralrilin.alretra.AlreTraService

class TimedPauseResumer(
    private val delayMillis: Long,
    private val service: AlreTraService
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(delayMillis)
        // Skipped when the given scope was cancelled during the wait.
        if (scope.isActive) {
            ProtocolLog.instance.writeEntry(service.applicationContext, "Timed tunnel pause expired, resuming automatic control")
            service.manualPause = false
            service.pauseEndTime = null
            service.evaluateAndEnforce()
        }
    }
}
