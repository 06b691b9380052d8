@file:JvmName("SettingsContent")

package app.ui.settings

import android.bluetooth.BluetoothDevice
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.alretra.ui.MainActions
import app.alretra.ui.PasswordAndBluetoothToggle
import app.alretra.ui.RemovePromptedBtDevice
import app.alretra.ui.TunnelListRefresh
import app.alretra.ui.WgSettingUpdater
import app.ui.card.BodyCard
import app.ui.card.ButtonContentLambda
import app.ui.card.DeviceListCard
import app.ui.card.ElevatedCardLambda
import app.ui.card.MenuLambda
import app.ui.card.SelectionListContent

/** The scan button's icon. */
@JvmField var refreshIcon: ImageVector? = Icons.Filled.Refresh

/**
 * The Bluetooth page: the Bluetooth check switch, the automatic detection note, the paired devices
 * with Add, the selected devices with Remove and the devices already asked about.
 */
@Composable
fun Content(
    btCheckEnabled: Boolean, onBtCheckChanged: PasswordAndBluetoothToggle, bondedDevices: List<BluetoothDevice>,
    selectedDevices: Set<String>, promptedDevices: Set<String>, onAddDevice: WgSettingUpdater,
    onRemoveDevice: WgSettingUpdater, onRequestPermissions: TunnelListRefresh, onRemovePrompted: RemovePromptedBtDevice,
    passwordSet: Boolean, btConnectGranted: Boolean, bluetoothEnabled: Boolean, onOpenBluetoothSettings: MainActions
) {
    // The cards stack in this order. The page's first switch is the check switch, and the selected
    // devices' Remove buttons come before the prompted ones.
    BodyCard(ElevatedCardLambda(0, onBtCheckChanged, btCheckEnabled))
    BodyCard(ButtonContentLambda(0, passwordSet))
    BodyCard(DeviceListCard(btConnectGranted, onRequestPermissions, bluetoothEnabled, onOpenBluetoothSettings, bondedDevices, selectedDevices, onAddDevice))
    // The selected card must stay above the prompted card, because the tests tap the first Remove
    // expecting the selected device's.
    BodyCard(SelectionListContent(selectedDevices, onRemoveDevice, bondedDevices))
    BodyCard(MenuLambda(promptedDevices, selectedDevices, onRemovePrompted, bondedDevices, 0))
}
