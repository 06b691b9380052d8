@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.card

import android.app.LocaleManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.alretra.ui.AddTunnel
import app.alretra.ui.PasswordAndBluetoothToggle
import app.alretra.ui.PingSettings
import app.alretra.ui.RemoveTunnel
import app.alretra.ui.SUPPORTED_LANGUAGES
import app.alretra.ui.SetDefaultTunnel
import app.alretra.ui.WgSettingUpdater
import app.alretra.ui.WidgetSettingsHandler
import app.alretra.ui.tunnelLabel
import java.util.Locale
import org.ralrilin.alretra.R

/** The language choices: the system's language, then each supported language under its own name. */
@JvmField
val languageTags: List<LanguageOption> = listOf(LanguageOption(null, "")) +
    SUPPORTED_LANGUAGES.map { LanguageOption(it, Locale.forLanguageTag(it).let { l -> l.getDisplayName(l) }) }

/** The same list under the names the card lambdas read it by. */
@JvmField
val items: List<LanguageOption> = languageTags
/**
 * A third name for the same list instance.
 */
@JvmField
val a: List<LanguageOption> = languageTags

/** The settings view: one card per section, straight into the caller's scrolling column. */
@Composable
fun SettingsScreen(
    tunnels: Set<String>, onAddTunnel: AddTunnel, onRemoveTunnel: RemoveTunnel,
    defaultTunnel: String, onDefaultTunnel: SetDefaultTunnel, mobileTunnel: String, onMobileTunnel: WgSettingUpdater,
    roamingTunnel: String?, onRoamingTunnel: WgSettingUpdater, monitoringEnabled: Boolean, onMonitoringChanged: (Boolean) -> Unit,
    pingCheckEnabled: Boolean, onPingCheckChanged: PingSettings, pingHost: String, onPingHost: PingSettings,
    safetyIntervalText: String, onSafetyInterval: PingSettings, onOpenBatterySettings: () -> Unit,
    ignoringBatteryOptimizations: Boolean, passwordSet: Boolean, onSetPassword: PasswordAndBluetoothToggle, onClearPassword: () -> Unit,
    loggingEnabled: Boolean, onLoggingChanged: (Boolean) -> Unit, onOpenLogs: () -> Unit,
    logRetentionHours: Int, logRetentionText: String, onLogRetention: (String) -> Unit,
    notifPauseEnabled: Boolean, onNotifPause: WidgetSettingsHandler, notifTimedPauseEnabled: Boolean, onNotifTimedPause: WidgetSettingsHandler,
    timedPauseText: String, onTimedPause: WidgetSettingsHandler, buttonsAllowedWithPw: Boolean, onButtonsAllowedWithPw: WidgetSettingsHandler,
    widgetBackgroundStyle: String, onWidgetBackgroundStyle: WidgetSettingsHandler,
    widgetBackgroundOpacity: Int, onWidgetBackgroundOpacity: WidgetSettingsHandler,
    onExportSettings: () -> Unit, onImportSettings: () -> Unit
) {
    // A list, so rows and pickers show the tunnels in the set's iteration order.
    val tunnelList = tunnels.toList()
    SettingsCard(stringResource(R.string.settings_tunnels_title)) {
        // An empty list shows a hint instead of rows; the add field and the pickers still show.
        if (tunnelList.isEmpty()) Text(stringResource(R.string.settings_tunnels_empty))
        for (tunnel in tunnelList) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // tunnelLabel gives the display form of the stored name, which may carry the
                // "awg:" prefix.
                Text(tunnelLabel(tunnel), Modifier.weight(1f))
                // The stored name, prefix included, goes to the remover.
                IconButton(onClick = { onRemoveTunnel.invoke(tunnel) }) {
                    Icon(Icons.Filled.Delete, stringResource(R.string.settings_tunnel_remove, tunnelLabel(tunnel)))
                }
            }
        }
        // Form state lives in this composition, not in the settings. It survives recomposition but
        // resets when the screen leaves composition.
        var name by remember { mutableStateOf("") }
        // When checked, the flag goes to onAddTunnel with the name, marking the tunnel as
        // AmneziaWG.
        var awg by remember { mutableStateOf(false) }
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_tunnel_name)) }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(awg, { awg = it })
            Text(stringResource(R.string.settings_tunnel_awg))
        }
        // ItemCallbackFactory case 4: a blank name adds nothing; the field is cleared after adding.
        Button(onClick = { if (name.isNotBlank()) { onAddTunnel.invoke(name as Any, awg as Any); name = "" } }) {
            Text(stringResource(R.string.settings_tunnel_add))
        }
        // All three pickers get the same list. The roaming one adds the follow-mobile choice.
        ThemePicker(tunnelList, defaultTunnel, onDefaultTunnel)
        TunnelPicker(tunnelList, mobileTunnel, onMobileTunnel)
        OptionalTunnelPicker(tunnelList, roamingTunnel, onRoamingTunnel)
    }
    SettingsCard(stringResource(R.string.settings_monitoring_title)) {
        SwitchRow(monitoringEnabled, onMonitoringChanged, stringResource(R.string.settings_monitoring_switch))
    }
    SettingsCard(stringResource(R.string.settings_ping_title)) {
        // The host field shows only while the ping check is on.
        SwitchRow(pingCheckEnabled, { onPingCheckChanged.invoke(it) }, stringResource(R.string.settings_ping_switch))
        if (pingCheckEnabled) {
            OutlinedTextField(pingHost, { onPingHost.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_ping_host)) }, singleLine = true)
        }
        Text(stringResource(R.string.ping_footnote), style = MaterialTheme.typography.bodySmall)
        NumberField(safetyIntervalText, { onSafetyInterval.invoke(it) }, stringResource(R.string.settings_safety_interval))
    }
    SettingsCard(stringResource(R.string.settings_battery_title)) {
        Text(stringResource(R.string.battery_info_1))
        Text(stringResource(R.string.battery_info_2))
        Text(stringResource(R.string.battery_info_3))
        Text(stringResource(if (ignoringBatteryOptimizations) R.string.battery_exempt else R.string.battery_not_exempt))
        Button(onClick = onOpenBatterySettings) { Text(stringResource(R.string.settings_battery_open)) }
    }
    SettingsCard(stringResource(R.string.admin_password_title)) {
        // The typed passwords exist only here, and both fields are cleared after a set or a
        // remove.
        var password by remember { mutableStateOf("") }
        var confirm by remember { mutableStateOf("") }
        // Stays true until a successful set; removing the password does not reset it.
        var error by remember { mutableStateOf(false) }
        OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.admin_password_label)) },
            visualTransformation = PasswordVisualTransformation(), singleLine = true)
        OutlinedTextField(confirm, { confirm = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.admin_password_confirm)) },
            visualTransformation = PasswordVisualTransformation(), singleLine = true)
        if (error) Text(stringResource(R.string.admin_password_mismatch), color = MaterialTheme.colorScheme.error)
        // WifiScanLambda kind 1: saved only when not blank and equal to the confirmation; both fields are cleared.
        Button(onClick = {
            if (password.isNotBlank() && password == confirm) {
                onSetPassword.invoke(password); password = ""; confirm = ""; error = false
            } else error = true
        }) { Text(stringResource(if (passwordSet) R.string.admin_password_change else R.string.admin_password_set)) }
        // Remove shows only while a password is set.
        if (passwordSet) {
            OutlinedButton(onClick = { onClearPassword(); password = ""; confirm = "" }) { Text(stringResource(R.string.admin_password_remove)) }
        }
    }
    SettingsCard(stringResource(R.string.log_title)) {
        SwitchRow(loggingEnabled, onLoggingChanged, stringResource(if (loggingEnabled) R.string.logging_on else R.string.logging_off))
        // The log can be opened only while logging is on.
        Button(onClick = onOpenLogs, enabled = loggingEnabled) { Text(stringResource(R.string.settings_show_log)) }
        NumberField(logRetentionText, onLogRetention, stringResource(R.string.settings_log_retention))
        // Shows the saved hours, not the text being typed.
        Text(stringResource(R.string.log_retention_info, logRetentionHours), style = MaterialTheme.typography.bodySmall)
    }
    // The notification-pause and widget-button settings come as a prebuilt body in a full-width
    // card.
    BodyCard(SettingsCardContent(passwordSet, notifTimedPauseEnabled, timedPauseText, onTimedPause, buttonsAllowedWithPw,
        onButtonsAllowedWithPw, notifPauseEnabled, onNotifPause, onNotifTimedPause))
    SettingsCard(stringResource(R.string.settings_widget_title)) {
        ThemeModePicker(widgetBackgroundStyle, onWidgetBackgroundStyle)
        Text(stringResource(R.string.settings_widget_opacity, widgetBackgroundOpacity))
        // The slider gives floats from 0 to 100, and toInt truncates: 57.9 saves as 57.
        Slider(widgetBackgroundOpacity.toFloat(), { onWidgetBackgroundOpacity.invoke(it.toInt()) }, valueRange = 0f..100f)
    }
    SettingsCard(stringResource(R.string.settings_language)) {
        // The picker reads and sets the per-app locale itself; no setting is passed in.
        LanguagePicker()
    }
    SettingsCard(stringResource(R.string.settings_backup_title)) {
        Button(onClick = onExportSettings) { Text(stringResource(R.string.settings_export)) }
        Button(onClick = onImportSettings) { Text(stringResource(R.string.settings_import)) }
    }
}

/** The default-tunnel picker: "no tunnel" or one of the tunnels (DropdownMenuLambda 0, its menu MenuLambda 1). */
@Composable
fun ThemePicker(tunnels: List<String>, selected: String, handler: SetDefaultTunnel) {
    // Each picker owns its open state, kept across recompositions. The box writes it on tap.
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    // The field shows the selection's label, or the no-tunnel text when the stored value is "".
    PickerBox(expanded, DropdownMenuLambda(tunnelText(selected), expanded, handler, tunnels, stringResource(R.string.tunnel_none), 0))
}

/** The mobile-data tunnel picker: "no tunnel" or one of the tunnels (DropdownMenuLambda 2, its menu MenuLambda 3). */
@Composable
fun TunnelPicker(tunnels: List<String>, selected: String, handler: WgSettingUpdater) {
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    PickerBox(expanded, DropdownMenuLambda(tunnelText(selected), expanded, handler, tunnels, stringResource(R.string.tunnel_none), 2))
}

/** The roaming tunnel picker: null follows the mobile-data tunnel, "" is no tunnel (DropdownMenuBoxLambda, its menu DropdownMenuLambda 3). */
@Composable
fun OptionalTunnelPicker(tunnels: List<String>, selected: String?, handler: WgSettingUpdater) {
    // Read once, so the field and the follow option show the same text.
    val follow = stringResource(R.string.roaming_follow_mobile)
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    // null shows the follow-mobile text; "" shows no tunnel, as in the other pickers.
    PickerBox(expanded, DropdownMenuBoxLambda(if (selected == null) follow else tunnelText(selected), expanded, handler, tunnels,
        follow, stringResource(R.string.tunnel_none)))
}

/** The widget background style picker over the keys the widget reads (MenuLambda 4, its menu SelectionListContent 1). */
@Composable
fun ThemeModePicker(style: String, handler: WidgetSettingsHandler) {
    val styles = listOf(T1.e_2("system", stringResource(R.string.widget_style_system)), T1.e_2("light", stringResource(R.string.widget_style_light)),
        T1.e_2("dark", stringResource(R.string.widget_style_dark)))
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    // A stored key not in the list shows as the raw key rather than blank.
    PickerBox(expanded, MenuLambda(styles.firstOrNull { it.e == style }?.f as String? ?: style, expanded, styles, handler))
}

/** The app's language (DropdownMenuLambda 1, its menu MenuLambda 2; WifiScanLambda 0 sets the per-app locale and recreates the activity). */
@Composable
fun LanguagePicker() {
    val context = LocalContext.current
    // An empty locale list gives null, which matches the system option. Only the language subtag
    // is compared with the option tags.
    val current = context.getSystemService(LocaleManager::class.java)?.applicationLocales?.takeIf { !it.isEmpty }?.get(0)?.language
    val system = stringResource(R.string.language_system)
    // The system entry gets its label here from resources, so it follows the current language.
    val options = languageTags.map { if (it.tag == null) LanguageOption(null, system) else it }
    val expanded = remember { M.f0_2(mutableStateOf(false)) }
    // With no match, options[0], the system entry, is shown.
    PickerBox(expanded, DropdownMenuLambda(options.firstOrNull { it.tag == current } ?: options[0], expanded, options, current, context))
}

/**
 * "" is how no tunnel is stored.
 */
@Composable
private fun tunnelText(stored: String): String = if (stored.isEmpty()) stringResource(R.string.tunnel_none) else tunnelLabel(stored)

/** A picker's box: the picker's body (read-only field, its menu) in an ExposedDropdownMenuBox that opens and closes with [expanded]. */
@Composable
fun PickerBox(expanded: M.f0_2, body: Any) {
    // The value is untyped, and anything other than true counts as closed.
    ExposedDropdownMenuBox(expanded.value == true, { expanded.value = it }) {
        // The body runs in the box's scope, which its field and menu need for anchoring.
        M.JavaBlock(body).invoke(this, currentComposer, 0)
    }
}

@Composable
private fun SettingsCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    ElevatedCard(Modifier.fillMaxWidth()) {
        // Every card: 16 dp padding and 8 dp between children.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}

@Composable
private fun SwitchRow(checked: Boolean, onChange: (Boolean) -> Unit, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Switch(checked, onChange)
        Text(label)
    }
}

/** A number field: the handler gets the raw text and saves only what it accepts. */
@Composable
private fun NumberField(text: String, onChange: (String) -> Unit, label: String) =
    OutlinedTextField(text, onChange, Modifier.fillMaxWidth(), label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
