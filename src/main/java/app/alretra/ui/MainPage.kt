package app.alretra.ui

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.wifi.WifiManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.overlay.ScanReceiverEffect

/**
 * One page of the main screen's pager: status, Wi-Fi or Bluetooth. WgPagerContent builds the page;
 * it takes its values as states the handlers write, so each is held here and follows MainScreen's
 * value when that changes; the stored lists are read from the settings the service reads, so a
 * page built again shows what was written. MainActivity hands MainScreen its MainActions and permission request
 * (PasswordHandler), which the pages take typed.
 */
@Composable
fun MainPage(
    screen: Screen, backgroundLocationGranted: Boolean, needsWireguard: Boolean, needsAmnezia: Boolean,
    onOpenBatterySettings: () -> Unit, onOpenAutoRevokeSettings: () -> Unit, onRequestBackgroundLocation: () -> Unit,
    onOpenAppSettings: () -> Unit, onLoggingChanged: (Boolean) -> Unit, bondedDevices: List<BluetoothDevice>,
    onOpenBluetoothSettings: () -> Unit, tunnelState: TunnelState, fineLocationGranted: Boolean,
    wireguardPermission: Boolean, amneziaPermission: Boolean, notificationsGranted: Boolean,
    btConnectGranted: Boolean, backgroundRestricted: Boolean,
    ignoringBatteryOptimizations: Boolean, autoRevokeEnabled: Boolean, onRequestPermissions: (Array<String>) -> Unit,
    settings: SettingsStore, loggingEnabled: Boolean, context: Context,
    wifiNetworks: List<String>, wifiScanning: Boolean, wifiScanFailed: Boolean,
    tunnels: Set<String>, wifiManager: WifiManager, monitoringEnabled: Boolean,
    passwordSet: Boolean, bluetoothEnabled: Boolean
) {
    // Keyed on loggingEnabled: a new value from MainScreen replaces the wrapper, so the switch
    // starts from it.
    val logging = remember(loggingEnabled) {
        // The status page's logging switch also tells MainScreen, which shows it on the settings screen
        object : M.f0_2(mutableStateOf(loggingEnabled)) {
            /**
             * The held state is written first, then MainScreen is told. A value that is not a
             * Boolean throws ClassCastException in the setter.
             */
            override var value: Any?
                get() = real.value
                set(v) { real.value = v; onLoggingChanged(v as Boolean) }
        }
    }
    // The three scan states are held once here, so the scan receiver and the Wi-Fi page write and
    // read the same states.
    val networks = held(wifiNetworks)
    val scanning = held(wifiScanning)
    val scanFailed = held(wifiScanFailed)
    // Restarts only when the WifiManager changes. The returned result is disposed on that change
    // or when the page leaves composition.
    DisposableEffect(wifiManager) {
        ScanReceiverEffect(context, wifiManager, scanning, networks, scanFailed, 2).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }
    // The casts to MainActions and PasswordHandler hold only for the typed lambdas MainActivity
    // passes; a plain lambda throws ClassCastException. Each stored list is read from the settings
    // on every composition, so a rewritten value restarts its held state.
    M.JavaBlock(
        WgPagerContent(
            listOf(screen), backgroundLocationGranted, needsWireguard, needsAmnezia,
            onOpenBatterySettings as MainActions, onOpenAutoRevokeSettings as MainActions,
            onRequestBackgroundLocation as MainActions, onOpenAppSettings as MainActions,
            WidgetSettingsHandler(settings, context, logging), bondedDevices, onOpenBluetoothSettings as MainActions,
            held(tunnelState), held(fineLocationGranted), held(wireguardPermission), held(amneziaPermission),
            held(notificationsGranted), held(settings.isBluetoothCheckEnabled()), held(btConnectGranted),
            held(backgroundRestricted), held(ignoringBatteryOptimizations), held(autoRevokeEnabled),
            onRequestPermissions as PasswordHandler, settings, logging, context, held(settings.getHomeSsids()), held(settings.getDisabledHomeSsids()),
            networks, scanning, scanFailed, held(tunnels), held(settings.getNetworkTunnelSelections()), wifiManager, held(monitoringEnabled),
            held(settings.getSelectedBtDevices()), held(settings.getPromptedBtDevices()), held(passwordSet), held(bluetoothEnabled)
        )
    ).invoke(null, 0, currentComposer, 0)
}

/** A state the page's handlers write, started again from MainScreen's value whenever that changes. */
@Composable
private fun held(value: Any?): M.f0_2 = remember(value) { M.f0_2(mutableStateOf(value)) }
