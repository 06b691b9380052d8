/*
 * Sends a tunnel-down command and polls every 2 seconds for confirmation. It re-sends the command
 * while the tunnel stays active, then calls startActivation with the same tunnel name. If the
 * scope ends first, it returns without reactivating.
 */
package app.alretra.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.ralrilin.alretra.AlreTraService

// ------------------------------------------------------------------------
    // reactivateTunnel: Deaktiviert den Tunnel, wartet auf die Bestätigung (höchstens 3 Versuche)
    // und aktiviert ihn danach wieder.
    // ------------------------------------------------------------------------
    internal suspend fun reactivateTunnelCoroutine(service: AlreTraService, tunnelName: String, scope: CoroutineScope) {
        if (!scope.isActive) return

        var attempt = 1
        TunnelControl.setTunnelDown(service.applicationContext, tunnelName)

        delay(2000)
        while (scope.isActive) {
            if (!service.isTunnelActive()) {
                ProtocolLog.instance.writeEntry(service.applicationContext, "Tunnel deactivation confirmed (attempt $attempt), reactivating on new network")
                break
            }
            // Trace: the first command goes out before the loop, and retries raise attempt to 2
            // and then 3. After the third check the loop gives up, so at most three commands are
            // sent over about 6 seconds.
            if (attempt >= 3) {
                ProtocolLog.instance.writeEntry(service.applicationContext, "Tunnel deactivation still unconfirmed after $attempt attempts, reactivating anyway")
                break
            }
            ProtocolLog.instance.writeEntry(
                service.applicationContext,
                "Tunnel deactivation not confirmed yet, retrying (attempt $attempt)"
            )
            if (!scope.isActive) break
            TunnelControl.setTunnelDown(service.applicationContext, tunnelName)
            attempt++
            delay(2000)
        }

        // A cancellation during the last wait must not start activation.
        if (!scope.isActive) return

        service.startActivation(tunnelName)
    }
