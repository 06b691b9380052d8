package app.alretra.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TunnelStateHolder {

    /**
     * The initial state has every flag false, a count of 0 and null strings and pause time.
     */
    public static final MutableStateFlow<TunnelState> defaultState = StateFlowKt.MutableStateFlow(new TunnelState(false, null, false, false, 0, false, false, null, false, false, null));

    public static MutableStateFlow<TunnelState> getDefaultState() {
        return defaultState;
    }

    /** The same flow under the name the Compose screen and the widget read. */
    public static final MutableStateFlow<TunnelState> state = defaultState;

    /** Re-reads whether a VPN network is up, keeping the rest of the state. */
    public static void refresh(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        boolean hasVpn = false;
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) hasVpn = true;
        }
        defaultState.setValue(TunnelState.copy$default(defaultState.getValue(), hasVpn, 1));
    }
}
