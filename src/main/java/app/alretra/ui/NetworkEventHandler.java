package app.alretra.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import app.ui.overlay.ComposeNodeKt;
import coroutines.BuildersKt;
import coroutines.Job;
import kotlinjvm.IntrinsicChecks;
import logging.LogHolder;
import netstate.LogCategory;
import netstate.StatePublisher;

import org.ralrilin.alretra.AlreTraService;

/**
 * Each instance serves one callback group picked by variant: 0 and 1 use a AlreTraService target
 * for default-network and Wi-Fi events, 2 tracks the VPN network, 3 republishes state through a
 * StatePublisher target. A target of the wrong type for its variant fails with ClassCastException
 * on the first callback.
 */
public final class NetworkEventHandler extends ConnectivityManager.NetworkCallback {

    // Selects which group of callbacks this instance serves.
    public final int variant;

    // A AlreTraService or a StatePublisher, depending on the variant.
    public final Object target;

    public NetworkEventHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        // Variants other than 0, 1 and 2 fall through to the platform default, so variant 3
        // ignores onAvailable.
        switch (this.variant) {
            case 0:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService callbackService = (AlreTraService) this.target;
                // Exceptions are caught and logged so that a failure in the service never
                // propagates back into the ConnectivityManager callback thread.
                try {
                    AlreTraService.onDefaultNetworkChanged(callbackService, network);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 1:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService = (AlreTraService) this.target;
                try {
                    // A null capabilities argument is passed here because onAvailable carries
                    // none; onCapabilitiesChanged later passes the real ones with a different
                    // flag.
                    AlreTraService.checkWifiSsid(alreTraService, network, null, true, 2);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 2:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService2 = (AlreTraService) this.target;
                try {
                    ProtocolLog appLogger = ProtocolLog.instance;
                    Context applicationContext = alreTraService2.getApplicationContext();
                    IntrinsicChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    appLogger.writeEntry(applicationContext, "VPN network detected (onAvailable) - tunnel is now active");
                    Log.d("AlreTra_Service", "VPN network detected - tunnel is now active");
                    // Any pending VPN-loss job is cancelled and cleared, so a brief drop followed
                    // by a return of the VPN network does not run the loss handling.
                    Job job = alreTraService2.vpnLossJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    alreTraService2.vpnLossJob = null;
                    alreTraService2.refreshState();
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Variant 2 is not handled here, so capability changes on the VPN network reach only the
        // platform default.
        switch (this.variant) {
            case 0:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                IntrinsicChecks.checkNotNullParameter(networkCapabilities, "capabilities");
                AlreTraService callbackService = (AlreTraService) this.target;
                try {
                    AlreTraService.onCellularRoamingChanged(callbackService, networkCapabilities);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 1:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                IntrinsicChecks.checkNotNullParameter(networkCapabilities, "capabilities");
                AlreTraService alreTraService = (AlreTraService) this.target;
                try {
                    // Unlike onAvailable, this passes the live capabilities and false for the
                    // boolean argument.
                    AlreTraService.checkWifiSsid(alreTraService, network, networkCapabilities, false, 4);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 3:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                IntrinsicChecks.checkNotNullParameter(networkCapabilities, "capabilities");
                LogHolder.getLogger().log(LogCategory.DEFAULT, "Network capabilities changed: " + networkCapabilities);
                StatePublisher statePublisher = (StatePublisher) this.target;
                // Every capability change republishes the category of the current state, even when
                // the state itself is unchanged.
                statePublisher.publish(LogCategory.categoryOf(statePublisher.state));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        switch (this.variant) {
            case 1:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService = (AlreTraService) this.target;
                try {
                    Log.d("AlreTra_Service", "Wi-Fi network lost, re-checking state");
                    // The Wi-Fi fields are cleared before the state is recomputed, so updateState
                    // and refreshState see Wi-Fi as gone.
                    alreTraService.currentWifiNetwork = null;
                    alreTraService.wifiConnected = false;
                    AlreTraService.updateState$default(alreTraService, null, 3);
                    alreTraService.refreshState();
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 2:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService2 = (AlreTraService) this.target;
                try {
                    ProtocolLog appLogger = ProtocolLog.instance;
                    Context applicationContext = alreTraService2.getApplicationContext();
                    IntrinsicChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    appLogger.writeEntry(applicationContext, "VPN network lost (onLost) - tunnel is now inactive");
                    Log.d("AlreTra_Service", "VPN network lost - tunnel is now inactive");
                    // Only one loss job exists at a time; a repeated onLost restarts it instead of
                    // stacking a second resolver.
                    Job job = alreTraService2.vpnLossJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The loss is not acted on here; the work is deferred to VpnLossResolver in
                    // serviceScope, and onAvailable for variant 2 can cancel it first.
                    alreTraService2.vpnLossJob = BuildersKt.launch(alreTraService2.serviceScope, null, null, new VpnLossResolver(alreTraService2, null), 3);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 3:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                LogHolder.getLogger().log(LogCategory.DEFAULT, "Network connection lost");
                StatePublisher statePublisher = (StatePublisher) this.target;
                statePublisher.publish(LogCategory.categoryOf(statePublisher.state));
                break;
            default:
                super.onLost(network);
                break;
        }
    }
}
