/*
 * Keeps re-sending tunnel shutdowns until isTunnelActive reports false or the scope ends. Each
 * retry disconnects the tunnels, clears lastTunnel and stamps lastReconnectTime.
 */
package app.alretra.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.ralrilin.alretra.AlreTraService

// ------------------------------------------------------------------------
// ensureTunnelsDown: Prüft wiederholt, ob die Tunnel nach SET_TUNNEL_DOWN noch aktiv sind,
// und deaktiviert sie in diesem Fall erneut.
// ------------------------------------------------------------------------
internal suspend fun ensureTunnelsDownCoroutine(service: AlreTraService, scope: CoroutineScope) {
    var attempt = 1

    while (scope.isActive) {
        // attempt only grows inside the log text below. The waits run 4, 4, 4, 4 seconds for
        // attempts 1 to 4, then 20 seconds from attempt 5 on.
        val retryDelay = if (attempt < 5) 4000L else 20000L
        delay(retryDelay)
        if (!scope.isActive) break
        // A tunnel that is no longer active ends the loop, so no further retry is sent.
        if (!service.isTunnelActive()) break

        ProtocolLog.instance.writeEntry(service.applicationContext, "ensureTunnels" + "Down(): Tunnel nach vorherigem SET_TUNNEL_DOWN immer noch aktiv, erneuter Versuch #${++attempt}")
        service.disconnectOtherTunnels(null)
        service.lastTunnel = null
        service.lastReconnectTime = System.currentTimeMillis()
    }
}
