/*
 * Brings a named tunnel up and waits until the service confirms it is active. If
 * ping_check_enabled is set, it first pings the configured host every five seconds until one check
 * succeeds. It then asks TunnelControl to set the tunnel up and rechecks after a delay, retrying
 * without limit. Each wait stops when the scope is cancelled or the service's desired tunnel is no
 * longer this one.
 */
package app.alretra.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.ralrilin.alretra.R
import org.ralrilin.alretra.AlreTraService

class TunnelActivator(
    private val service: AlreTraService,
    private val tunnelName: String
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        service.showStatusNotification(service.getString(R.string.notification_starting_tunnel))
        service.updateState(true, false)

        ProtocolLog.instance.writeEntry(service.applicationContext, "Waiting for internet connection before activating tunnel '$tunnelName'")

        service.disconnectOtherTunnels(tunnelName)

        val pingCheckEnabled = service.prefs.prefs.getBoolean("ping_check_enabled", false)
        if (pingCheckEnabled) {
            while (true) {
                if (!scope.isActive) return
                if (service.resolveDesiredTunnel() != tunnelName) { service.updateState(false); return }
                val pingHost = service.prefs.prefs.getString("ping_host", "example.com") ?: "example.com"
                // Each check runs on the IO dispatcher, since the ping process and the socket
                // connect block the thread.
                val pingOk = withContext(Dispatchers.IO) { PingHostCheck(pingHost, 3000).check() }
                if (pingOk) break
                kotlinx.coroutines.delay(5000)
            }
        }

        if (!scope.isActive) return
        // Checked again because the ping loop may have waited a long time, or may have been
        // skipped.
        if (service.resolveDesiredTunnel() != tunnelName) { service.updateState(false); return }

        var attempt = 1
        val app = TunnelControl.wireGuardApp
        TunnelControl.setTunnelUp(service.applicationContext, tunnelName)
        service.showStatusNotification(service.getString(R.string.notification_monitoring_tunnel))
        service.updateState(false)
        // attempt is still 1 here, so the first wait is always 4000 ms.
        val firstDelay = if (attempt <= 5) 4000L else 20000L
        kotlinx.coroutines.delay(firstDelay)

        while (scope.isActive) {
            if (service.isTunnelActive()) {
                service.lastTunnel = tunnelName
                ProtocolLog.instance.writeEntry(service.applicationContext, "Tunnel activation confirmed (attempt $attempt)")
                service.updateState(false, true)
                return
            }

            if (attempt == 5) {
                ProtocolLog.instance.writeEntry(service.applicationContext, "Tunnel activation still unconfirmed after $attempt attempts, continuing at a slower retry interval instead of giving up")
            } else {
                ProtocolLog.instance.writeEntry(service.applicationContext, "Tunnel activation not confirmed yet, retrying (attempt $attempt)")
            }

            if (!scope.isActive) return
            // Unlike the check before the first attempt, this return leaves the service state
            // untouched.
            if (service.resolveDesiredTunnel() != tunnelName) return
            attempt++
            val retryApp = TunnelControl.wireGuardApp
            TunnelControl.setTunnelUp(service.applicationContext, tunnelName)
            service.showStatusNotification(service.getString(R.string.notification_monitoring_tunnel))
            service.updateState(false)
            // Attempts 2 to 5 wait 4000 ms; from attempt 6 on, after the attempt-5 log line, the
            // wait is 20000 ms.
            val retryDelay = if (attempt <= 5) 4000L else 20000L
            kotlinx.coroutines.delay(retryDelay)
        }
    }
}
