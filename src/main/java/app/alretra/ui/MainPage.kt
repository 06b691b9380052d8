package app.alretra.ui

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.wifi.WifiManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One page of the main screen's pager: status, Wi-Fi or Bluetooth. */
@Composable
fun MainPage(
    screen: Screen, backgroundLocationGranted: Boolean, needsWireguard: Boolean, needsAmnezia: Boolean,
    onOpenBatterySettings: () -> Unit, onOpenAutoRevokeSettings: () -> Unit, onRequestBackgroundLocation: () -> Unit,
    onOpenAppSettings: () -> Unit, onLoggingChanged: (Boolean) -> Unit, bondedDevices: List<BluetoothDevice>,
    onOpenBluetoothSettings: () -> Unit, tunnelState: TunnelState, fineLocationGranted: Boolean,
    wireguardPermission: Boolean, amneziaPermission: Boolean, notificationsGranted: Boolean,
    networkTunnels: Map<String, String>, btConnectGranted: Boolean, backgroundRestricted: Boolean,
    ignoringBatteryOptimizations: Boolean, autoRevokeEnabled: Boolean, onMonitoringChanged: (Boolean) -> Unit,
    settings: SettingsStore, loggingEnabled: Boolean, context: Context, disabledSsids: Set<String>,
    excludedNetworks: Set<String>, wifiNetworks: List<String>, wifiScanning: Boolean, wifiScanFailed: Boolean,
    tunnels: Set<String>, homeSsids: Set<String>, wifiManager: WifiManager, monitoringEnabled: Boolean,
    btDevices: Set<String>, promptedBtDevices: Set<String>, passwordSet: Boolean, bluetoothEnabled: Boolean
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(screen.name)
    }
}
