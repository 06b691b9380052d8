/*
 * Routes ConnectivityManager network callbacks to an AlreTraService, with the variant choosing
 * which callbacks act. Variant 0 passes default-network changes to onDefaultNetworkChanged and
 * capability updates to updateRoamingState. Variant 1 re-checks the Wi-Fi SSID on availability and
 * capability changes and resets Wi-Fi state on loss. Variant 2 records the VPN coming up and going
 * down. Each acting branch casts target, then runs the service calls inside a try block whose
 * catch logs under the AlreTra_Service tag and returns normally. The VPN branches share the
 * service's vpnLossJob: a loss starts a coroutine job, and availability cancels that job and
 * clears the field.
 */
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

import org.ralrilin.alretra.AlreTraService;

/**
 * Each instance serves one callback group picked by variant: 0 and 1 use a AlreTraService target
 * for default-network and Wi-Fi events, 2 tracks the VPN network. A target of the wrong type for
 * its variant fails with ClassCastException on the first callback.
 */
public final class NetworkEventHandler extends ConnectivityManager.NetworkCallback {

    // Selects which group of callbacks this instance serves.
    public final int variant;

    // The AlreTraService the events go to.
    public final Object target;

    /**
     * Stores both values as given. The variant is not range-checked, so an unknown value makes
     * every callback fall to the platform default.
     */
    public NetworkEventHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        // Variants other than 0, 1 and 2 fall through to the platform default.
        switch (this.variant) {
            case 0:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                // The cast sits outside the try, so a wrong target type is not caught by the catch
                // below.
                AlreTraService callbackService = (AlreTraService) this.target;
                try {
                    callbackService.onDefaultNetworkChanged(network);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 1:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService = (AlreTraService) this.target;
                try {
                    // Passes null capabilities and true here. onCapabilitiesChanged passes the
                    // real capabilities and false, so checkWifiSsid runs both on availability and
                    // on each capability update.
                    alreTraService.checkWifiSsid(network, null, true);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            case 2:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService2 = (AlreTraService) this.target;
                try {
                    // The event is written through ProtocolLog with the application context,
                    // separately from the logcat line below.
                    ProtocolLog appLogger = ProtocolLog.instance;
                    Context applicationContext = alreTraService2.getApplicationContext();
                    IntrinsicChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    appLogger.writeEntry(applicationContext, "VPN network detected (onAvailable) - tunnel is now active");
                    Log.d("AlreTra_Service", "VPN network detected - tunnel is now active");
                    // Cancels any VPN-loss job that onLost started and clears the field before
                    // re-evaluating, so a loss job still running when the VPN returns is stopped.
                    Job job = alreTraService2.vpnLossJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    alreTraService2.vpnLossJob = null;
                    alreTraService2.evaluateAndEnforce();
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
        // Variant 2 has no capability handling here, so it falls to the default along with unknown
        // values.
        switch (this.variant) {
            case 0:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                IntrinsicChecks.checkNotNullParameter(networkCapabilities, "capabilities");
                AlreTraService callbackService = (AlreTraService) this.target;
                try {
                    callbackService.updateRoamingState(networkCapabilities);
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
                    alreTraService.checkWifiSsid(network, networkCapabilities, false);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        // Variant 0 does not handle loss, so it and unknown values use the platform default.
        switch (this.variant) {
            case 1:
                IntrinsicChecks.checkNotNullParameter(network, "network");
                AlreTraService alreTraService = (AlreTraService) this.target;
                try {
                    Log.d("AlreTra_Service", "Wi-Fi network lost, re-checking state");
                    // The SSID and home flag are cleared before updateState and
                    // evaluateAndEnforce, so both calls run after the service has dropped its
                    // Wi-Fi fields.
                    alreTraService.currentSsid = null;
                    alreTraService.homeNetwork = false;
                    alreTraService.updateState(null, null);
                    alreTraService.evaluateAndEnforce();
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
                    // The previous job is cancelled before a new one is stored, so vpnLossJob only
                    // ever references the latest loss job. onAvailable is what cancels that one.
                    Job job = alreTraService2.vpnLossJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job runs VpnLossResolver for this service in the service scope. The
                    // returned Job is kept so a later onAvailable can cancel it.
                    alreTraService2.vpnLossJob = BuildersKt.launch(alreTraService2.scope, null, null, (scope, cont) -> new VpnLossResolver(alreTraService2).run(scope, cont), 3);
                    break;
                } catch (Exception e) {
                    ComposeNodeKt.logError("Error handling event: ", e.getMessage(), "AlreTra_Service", e);
                    break;
                }
            default:
                super.onLost(network);
                break;
        }
    }
}
