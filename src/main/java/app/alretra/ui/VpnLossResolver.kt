/*
 * Waits 800 ms after a VPN loss and asks the service to re-evaluate and enforce only if the tunnel
 * has not come back in that time.
 */
package app.alretra.ui

import kotlinx.coroutines.isActive
import org.ralrilin.alretra.AlreTraService

class VpnLossResolver(
    private val service: AlreTraService
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(800)
        if (!scope.isActive) return
        if (service.isTunnelActive()) {
            ProtocolLog.instance.writeEntry(service.applicationContext, "VPN loss self-resolved within 800ms, no action taken")
        } else {
            service.evaluateAndEnforce()
        }
    }
}
