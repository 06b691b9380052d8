package network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alretra.ui.RemoveSsid
import app.alretra.ui.TunnelListRefresh
import app.alretra.ui.WgActionHandler
import app.alretra.ui.WgSettingUpdater
import app.alretra.ui.tunnelLabel
import app.ui.card.BodyCard
import app.ui.card.DeviceListCard
import app.ui.card.DropdownMenuLambda
import app.ui.card.PickerBox
import app.ui.card.WifiScanLambda
import org.ralrilin.alretra.R

/**
 * The Wi-Fi page: the scan card (scan, add a found network as home SSID) and the home networks,
 * each with its on/off switch, remove button and tunnel.
 */
@Composable
fun NetworkSettingsPage(
    homeSsids: Set<String>, disabledSsids: Set<String>, networks: List<String>, scanning: Boolean, scanFailed: Boolean,
    tunnels: List<String>, selections: Map<String, String>, onScan: WifiScanLambda, onAddSsid: WgSettingUpdater,
    onRemoveSsid: RemoveSsid, onToggleSsid: WgActionHandler, onSetNetworkTunnel: WgActionHandler,
    onRequestPermissions: TunnelListRefresh
) {
    BodyCard(DeviceListCard(onScan, scanning, scanFailed, onRequestPermissions, networks, homeSsids, onAddSsid))
    ElevatedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.home_networks_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.home_networks_description), style = MaterialTheme.typography.bodySmall)
            if (homeSsids.isEmpty()) Text(stringResource(R.string.home_networks_none))
            for (ssid in homeSsids) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(ssid, Modifier.weight(1f))
                    // The switch is on while the SSID is not disabled. The callback gets the new
                    // disabled state (!it), so switching off passes true.
                    Switch(checked = ssid !in disabledSsids, onCheckedChange = { onToggleSsid(ssid, !it) })
                    IconButton(onClick = { onRemoveSsid(ssid) }) { Icon(Icons.Filled.Delete, stringResource(R.string.remove)) }
                }
                // A network with no stored choice gets "", the "no tunnel" entry. A pick is
                // reported together with this SSID.
                NetworkTunnelPicker(tunnels, selections[ssid] ?: "") { onSetNetworkTunnel(ssid, it) }
            }
        }
    }
}

/** The tunnel of one home network: "no tunnel" ("") or one of the tunnels (DropdownMenuLambda's callback kind, its menu MenuLambda 5). */
@Composable
private fun NetworkTunnelPicker(tunnels: List<String>, selected: String, onSelect: (String) -> Unit) {
    val none = stringResource(R.string.tunnel_none)
    // Remembered per picker, so each network's menu opens and closes on its own.
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    // Rebuilt on every recomposition, so it always calls the current onSelect. The chosen item
    // arrives untyped and is cast to String.
    val source = object : f2.c_2 { override fun i(p1: Any?): Any { onSelect(p1 as String); return Unit } }
    // An empty selection shows the "no tunnel" text; otherwise the tunnelLabel of the selection is
    // shown.
    PickerBox(expanded, DropdownMenuLambda(if (selected.isEmpty()) none else tunnelLabel(selected), expanded, source, tunnels, none, 4))
}
