/*
 * Handles a broadcast by reading the Wi-Fi manager's scan results and publishing the SSID list
 * into shared state holders. scanning is cleared first. On success, networks and scanError are
 * then updated; on SecurityException, only scanError is set.
 */
package app.alretra.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

public final class WifiScanReceiver extends BroadcastReceiver {
    public final M.Y_2 networks;
    public final M.Y_2 scanError;
    public final M.Y_2 scanning;
    public final WifiManager wifiManager;

    public WifiScanReceiver(WifiManager wifiManager, M.Y_2 scanning, M.Y_2 networks, M.Y_2 scanError) {
        this.wifiManager = wifiManager;
        this.scanning = scanning;
        this.networks = networks;
        this.scanError = scanError;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Cleared before the try block, so it ends false whether or not reading the results
        // succeeds.
        this.scanning.setValue(Boolean.FALSE);
        try {
            Iterable results = this.wifiManager.getScanResults();
            ArrayList ssids = new ArrayList<>();
            for (Object obj : (Iterable) results) {
                String str = ((ScanResult) obj).SSID;
                // Null SSIDs are skipped, and a second pass drops each SSID for which o2.j.T
                // returns true.
                if (str != null) {
                    ssids.add(str);
                }
            }
            ArrayList nonBlankSsids = new ArrayList();
            for (Object obj : ssids) {
                if (!o2.j.T((String) obj)) {
                    nonBlankSsids.add(obj);
                }
            }
            this.networks.setValue(U1.l_2.u0(U1.l_2.i0(nonBlankSsids)));
            this.scanError.setValue(Boolean.FALSE);
        } catch (SecurityException e) {
            this.scanError.setValue(Boolean.TRUE);
        }
    }
}
