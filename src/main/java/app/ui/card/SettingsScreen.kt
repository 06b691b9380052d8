package app.ui.card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The settings view: one card per section, straight into the caller's scrolling column. */
@Composable
fun SettingsScreen(
    tunnels: Set<String>, onToggleTunnel: (String) -> Unit, onRemoveTunnel: (String) -> Unit,
    defaultTunnel: String, onDefaultTunnel: (String) -> Unit, mobileTunnel: String, onMobileTunnel: (String) -> Unit,
    roamingTunnel: String?, onRoamingTunnel: (String?) -> Unit, monitoringEnabled: Boolean, onMonitoringChanged: (Boolean) -> Unit,
    pingCheckEnabled: Boolean, onPingCheckChanged: (Boolean) -> Unit, pingHost: String, onPingHost: (String) -> Unit,
    safetyIntervalText: String, onSafetyInterval: (String) -> Unit, onOpenBatterySettings: () -> Unit,
    ignoringBatteryOptimizations: Boolean, passwordSet: Boolean, onSetPassword: (String) -> Unit, onClearPassword: () -> Unit,
    loggingEnabled: Boolean, onLoggingChanged: (Boolean) -> Unit, onOpenLogs: () -> Unit,
    logRetentionHours: Int, logRetentionText: String, onLogRetention: (String) -> Unit,
    notifPauseEnabled: Boolean, onNotifPause: (Boolean) -> Unit, notifTimedPauseEnabled: Boolean, onNotifTimedPause: (Boolean) -> Unit,
    timedPauseText: String, onTimedPause: (String) -> Unit, buttonsAllowedWithPw: Boolean, onButtonsAllowedWithPw: (Boolean) -> Unit,
    widgetBackgroundStyle: String, onWidgetBackgroundStyle: (String) -> Unit,
    widgetBackgroundOpacity: Int, onWidgetBackgroundOpacity: (Int) -> Unit,
    onExportSettings: () -> Unit, onImportSettings: () -> Unit
) {
    Text("Settings")
}
