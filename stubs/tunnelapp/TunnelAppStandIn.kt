// Stands for the tunnel apps AlreTra drives, WireGuard (com.wireguard.android) and AmneziaWG
// (org.amnezia.awg), in runs under Robolectric: it receives their SET_TUNNEL_UP / SET_TUNNEL_DOWN
// broadcasts (extra "tunnel"), records each tunnel's state, and keeps a VPN network in Robolectric's
// ConnectivityManager up while any tunnel is up, so the network callbacks see the tunnel come and go.
package tunnelapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

object TunnelAppStandIn : BroadcastReceiver() {
    private val apps = listOf("com.wireguard.android", "org.amnezia.awg")
    private const val VPN_NET_ID = 100

    /** Each tunnel by the name AlreTra stores ("awg:" prefix for AmneziaWG) -> up. */
    val tunnels = linkedMapOf<String, Boolean>()
    private var vpn: Network? = null

    /** Registers the stand-in in this (fresh) application and forgets earlier tunnels. */
    fun install(context: Context) {
        tunnels.clear()
        vpn = null
        val filter = IntentFilter()
        apps.forEach { filter.addAction("$it.action.SET_TUNNEL_UP"); filter.addAction("$it.action.SET_TUNNEL_DOWN") }
        context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
    }

    fun upTunnels(): Set<String> = tunnels.filterValues { it }.keys

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val name = intent.getStringExtra("tunnel") ?: return
        // Any tunnel name is recorded here, while WireGuard only switches tunnels it already has
        // and ignores other names.
        tunnels[if (action.startsWith("org.amnezia.awg")) "awg:$name" else name] = action.endsWith("SET_TUNNEL_UP")
        setVpn(context, tunnels.containsValue(true))
    }

    private fun setVpn(context: Context, up: Boolean) {
        val cm = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val current = vpn
        if (up && current == null) {
            val network = ShadowNetwork.newInstance(VPN_NET_ID)
            cm.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED))
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED).forEach { shadowOf(caps).addCapability(it) }
            cm.setNetworkCapabilities(network, caps)
            vpn = network
        } else if (!up && current != null) {
            // Capabilities that no longer match the VPN request make the callbacks see it lost.
            cm.setNetworkCapabilities(current, ShadowNetworkCapabilities.newInstance())
            cm.removeNetwork(current)
            vpn = null
        }
    }
}
