/*
 * Every three seconds, sets tunnelActive in the shared TunnelStateHolder state to whether any
 * network reports VPN transport; the loop ends only when the coroutine is cancelled during the
 * delay.
 */
package app.alretra.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class TransportPoller(
    private val connectivityManager: android.net.ConnectivityManager
) {
    suspend fun run() {
        while (true) {
            val hasVpn = try {
                val allNets = connectivityManager.allNetworks
                allNets.any { n ->
                    val c = connectivityManager.getNetworkCapabilities(n)
                    c != null && c.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)
                }
            } catch (_: Exception) { TunnelStateHolder.defaultState.value.tunnelActive }
            TunnelStateHolder.defaultState.update { it.copy(tunnelActive = hasVpn) }
            delay(3_000)
        }
    }
}
