package status

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alretra.ui.LogMenuAction
import app.alretra.ui.MainActions
import app.alretra.ui.ResumeFromPause
import app.alretra.ui.TunnelListRefresh
import app.alretra.ui.TunnelState
import app.alretra.ui.WidgetSettingsHandler
import app.ui.card.BodyCard
import app.ui.card.CardContentLambda
import app.ui.card.ElevatedCardContent
import org.ralrilin.alretra.R
import java.util.Date

/**
 * The status page: the problems card with its fix buttons while anything is missing, the pause card
 * with "continue" while a manual pause runs, and the status card with the logging switch and "show log".
 */
@Composable
fun TunnelStatusPage(
    state: TunnelState, backgroundLocationGranted: Boolean, fineLocationGranted: Boolean, wireguardOk: Boolean,
    amneziaOk: Boolean, notificationsGranted: Boolean, btPermissionMissing: Boolean, backgroundRestricted: Boolean,
    batteryOptimized: Boolean, onOpenBatterySettings: MainActions, autoRevokeEnabled: Boolean,
    onOpenAutoRevokeSettings: MainActions, onRequestPermissions: TunnelListRefresh, onRequestBackgroundLocation: MainActions,
    onOpenAppSettings: MainActions, loggingEnabled: Boolean, onLoggingChanged: WidgetSettingsHandler,
    onShowLog: LogMenuAction, onResume: ResumeFromPause
) {
    // These problems share the card's single onRequestPermissions action. Every other problem
    // below goes in paired with its own settings action.
    val permissionMissing = !wireguardOk || !amneziaOk || !fineLocationGranted || btPermissionMissing || !notificationsGranted
    // The whole card is left out when nothing is wrong.
    if (permissionMissing || !backgroundLocationGranted || backgroundRestricted || batteryOptimized || autoRevokeEnabled) {
        BodyCard(
            ElevatedCardContent(
                false, MaterialTheme.colorScheme.error.value.toLong(), permissionMissing, onRequestPermissions,
                backgroundLocationGranted, onRequestBackgroundLocation, backgroundRestricted, onOpenAppSettings,
                batteryOptimized, onOpenBatterySettings, autoRevokeEnabled, onOpenAutoRevokeSettings,
                wireguardOk, amneziaOk, fineLocationGranted, btPermissionMissing, notificationsGranted
            )
        )
    }
    if (state.manualPauseActive) {
        ElevatedCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Null means paused until resumed, shown without a time.
                val until = state.manualPauseUntilMillis
                Text(
                    if (until == null) stringResource(R.string.widget_pause_until_indeterminate)
                    else stringResource(R.string.widget_pause_until_time, DateFormat.getTimeFormat(LocalContext.current).format(Date(until))),
                    style = MaterialTheme.typography.titleMedium
                )
                Button(onClick = { onResume() }) { Text(stringResource(R.string.action_continue_now)) }
            }
        }
    }
    // The status card is always shown, below any problem or pause card.
    BodyCard(CardContentLambda(state, onShowLog, loggingEnabled, onLoggingChanged))
}
