package app.alretra.ui

import android.content.Context
import android.content.Intent

/**
 * Brings WireGuard or AmneziaWG tunnels up and down through the tunnel apps' remote-control
 * broadcasts; a name with the "awg:" prefix belongs to AmneziaWG and goes there without it.
 */
object TunnelControl {
    /**
     * Also the action prefix, as in "com.wireguard.android.action.SET_TUNNEL_UP".
     */
    const val wireGuardApp = "com.wireguard.android"
    private const val AMNEZIA_APP = "org.amnezia.awg"

    fun setTunnelUp(context: Context, tunnel: String) = send(context, tunnel, "SET_TUNNEL_UP")

    fun setTunnelDown(context: Context, tunnel: String) = send(context, tunnel, "SET_TUNNEL_DOWN")

    private fun send(context: Context, tunnel: String, action: String) {
        // Only a leading "awg:" counts. The app receives the bare name.
        val app = if (tunnel.startsWith("awg:")) AMNEZIA_APP else wireGuardApp
        // setPackage makes the broadcast explicit, so only that app receives it.
        context.sendBroadcast(
            Intent("$app.action.$action").setPackage(app).putExtra("tunnel", tunnel.removePrefix("awg:"))
        )
    }
}
