/*
 * Renders the home-screen status widget and hosts the app's main Compose screen and its log
 * viewer. buildRemoteViews combines the alretra_prefs preferences with one snapshot of
 * TunnelStateHolder. It picks a compact single-row, icon-only or labelled layout from the widget's
 * size, and binds PendingIntents that send pause actions to AlreTraService and Bluetooth prompt
 * answers to BtDevicePromptReceiver; updateAllWidgets runs it for every placed widget. MainScreen
 * keeps each setting as a remembered MutableState that it reads itself and also hands to callback
 * classes; it re-reads permission and system checks when permissionRefreshKey changes, and
 * switches between a pager and a settings column, with onTunnelSelected routing non-status screens
 * through the admin password when one is set. LogScreen loads the protocol log once and filters it
 * with logLineMatches, while notifyConfigChanged and refreshNotification reach the service only
 * while monitoring is enabled.
 */
@file:JvmName("WidgetKt")

package app.alretra.ui

import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.service.quicksettings.TileService
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RemoteViews
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.alretra.dialogs.BackgroundLocationDialog
import app.alretra.dialogs.ImportModeDialog
import app.alretra.dialogs.PasswordDialog
import app.ui.ItemCallbackFactory
import app.ui.card.SettingsScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.ralrilin.alretra.BtDevicePromptReceiver
import org.ralrilin.alretra.MainActivity
import org.ralrilin.alretra.R
import org.ralrilin.alretra.StatusPauseWidgetProvider
import org.ralrilin.alretra.AlreTraService
import org.ralrilin.alretra.WatchdogWorker

/**
 * Annotated with JvmField, so Java code reads it as a plain static field on the WidgetKt class
 * instead of through a getter; the array itself can still be changed element by element.
 */
@JvmField
val SUPPORTED_LANGUAGES = arrayOf("de", "en")

// Resolve a theme color attribute using DeviceDefault so the result works
// regardless of the calling context's theme.
private fun Context.resolveThemeColor(attr: Int, fallback: Int): Int = try {
    // The wrapper only changes the theme used for this lookup and leaves the caller's context
    // untouched; any exception on the way returns the fallback.
    val wrapped = ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_DayNight)
    val ta = wrapped.obtainStyledAttributes(intArrayOf(attr))
    val color = ta.getColor(0, fallback)
    // recycle returns the TypedArray to the system, so it has to come after getColor and the array
    // must not be touched afterwards.
    ta.recycle()
    color
} catch (_: Exception) { fallback }

/**
 * Builds a complete, fresh RemoteViews for one widget instance; options is that instance's
 * AppWidgetManager options bundle, so the result depends on its size and updateAllWidgets calls
 * this once per widget id.
 */
fun buildRemoteViews(context: Context, options: Bundle): RemoteViews {
    val prefs = context.applicationContext.getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE)
    // The state is read once here; everything below works from this snapshot, so a change that
    // lands mid-build shows up only on the next update.
    val state = TunnelStateHolder.state.value
    val views = RemoteViews(context.packageName, R.layout.layout_status_pause_widget)

    // Missing size keys fall back to Int.MAX_VALUE, so a bundle without sizes gets the full
    // labelled layout. Example: 110 wide by 40 high makes isTwoColumns, isTwoByTwo and
    // isNarrowForLabels all true; 250 by 110 makes all three false.
    val minHeight = options.getInt("appWidgetMinHeight", Int.MAX_VALUE)
    val minWidth = options.getInt("appWidgetMinWidth", Int.MAX_VALUE)
    val isTwoColumns = minHeight < 100
    val isTwoByTwo = minWidth < 150
    // Below 180dp the short label variants are used.
    val isNarrowForLabels = minWidth < 180
    // The inverse of the narrow flag: from 180dp wide statusText wraps the network name in the
    // status_label string, below that the bare name is shown.
    val showLabel = !isNarrowForLabels

    // Tapping the widget opens the app.
    views.setOnClickPendingIntent(
        R.id.widget_root,
        PendingIntent.getActivity(
            context, 40,
            Intent(context, MainActivity::class.java).apply {
                // Request code 40 keeps this PendingIntent apart from the ones built with codes 41
                // to 43; NEW_TASK is set because the context passed in may not be an Activity.
                action = TileService.ACTION_QS_TILE_PREFERENCES
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    // --- Background colors based on widgetBackgroundStyle ---
    val bgStyle = prefs.getString("widget_background_style", "system") ?: "system"
    // Declared without values; every branch of the when below must assign all three, which the
    // compiler enforces.
    val cardBg: Int
    val headingColor: Int
    val secondaryColor: Int

    // Any stored value other than dark or light, including an unknown string, takes the system
    // branch.
    when (bgStyle) {
        "dark" -> {
            cardBg = 0xFF1E1E1E.toInt()
            headingColor = 0xFFFFFFFF.toInt()
            secondaryColor = 0xFFC0C0C0.toInt()
        }
        "light" -> {
            cardBg = 0xFFFFFFFF.toInt()
            headingColor = 0xFF1B1B1B.toInt()
            secondaryColor = 0xFF5F5F5F.toInt()
        }
        else -> { // "system" — read from the device theme
            // The fallbacks used when theme resolution fails are the same three values as the dark
            // style.
            cardBg = context.resolveThemeColor(android.R.attr.colorBackground, 0xFF1E1E1E.toInt())
            headingColor = context.resolveThemeColor(android.R.attr.textColorPrimary, 0xFFFFFFFF.toInt())
            secondaryColor = context.resolveThemeColor(android.R.attr.textColorSecondary, 0xFFC0C0C0.toInt())
        }
    }
    // The card colour is applied as a colour filter on the background image view rather than as a
    // view background.
    views.setInt(R.id.widget_bg, "setColorFilter", cardBg)
    val bgOpacity = prefs.getInt("widget_background_opacity", 100)
    // Opacity is stored as a percentage and scaled to an 8-bit alpha with integer division: 100
    // gives 255, 50 gives 127, and out-of-range values are clamped, so 120 still gives 255 and -5
    // gives 0.
    views.setInt(R.id.widget_bg, "setImageAlpha", (bgOpacity * 255 / 100).coerceIn(0, 255))

    // Heading colors (status texts)
    for (id in intArrayOf(R.id.widget_status_text, R.id.widget_status_text_compact)) {
        views.setTextColor(id, headingColor)
    }
    // Secondary colors (labels, VPN info, BT status, pause-until text)
    for (id in intArrayOf(
        R.id.widget_wifi_label, R.id.widget_bt_icon, R.id.widget_vpn_icon,
        R.id.widget_vpn_info, R.id.widget_bt_name, R.id.widget_pause_until
    )) {
        views.setTextColor(id, secondaryColor)
    }

    // --- Static labels ---
    views.setTextViewText(R.id.widget_wifi_label, context.getString(if (isNarrowForLabels) R.string.widget_wifi_label_narrow else R.string.widget_wifi_label))
    // Each of the three row labels has a narrow string variant, chosen by the same 180dp threshold
    // as the Wi-Fi label.
    views.setTextViewText(R.id.widget_bt_icon, context.getString(if (isNarrowForLabels) R.string.widget_bt_icon_narrow else R.string.widget_bt_icon))
    views.setTextViewText(R.id.widget_vpn_icon, context.getString(if (isNarrowForLabels) R.string.widget_vpn_icon_narrow else R.string.widget_vpn_icon))

    // The dot colours are fixed ARGB constants picked from state flags: the BT dot follows
    // serviceRunning and the Wi-Fi dot follows desiredTunnelDown.
    views.setInt(
        R.id.widget_bt_dot, "setColorFilter",
        if (state.serviceRunning) 0xFF2E7D32.toInt() else 0xFF9E9E9E.toInt()
    )
    views.setInt(
        R.id.widget_wifi_dot, "setColorFilter",
        if (state.desiredTunnelDown) 0xFFC62828.toInt() else 0xFF2E7D32.toInt()
    )
    // For the VPN dot an active tunnel wins over everything else; only when no tunnel is active
    // does homeWifiConnected choose between the other two colours.
    views.setInt(
        R.id.widget_vpn_dot, "setColorFilter",
        if (state.tunnelActive) 0xFFF9A825.toInt()
        else if (!state.homeWifiConnected) 0xFFC62828.toInt() else 0xFF2E7D32.toInt()
    )

    // --- Determine button plan ---
    val paused = state.manualPauseActive
    // While paused only Resume is offered, and the duration is 0 because the timed button is
    // hidden.
    val buttons: ButtonPlan = if (paused) {
        ButtonPlan(0, showResume = true, showPause = false, showTimedPause = false)
    } else {
        // With an admin password hash stored, both pause buttons are blocked unless
        // notif_buttons_allowed_with_pw is set; each button additionally needs its own enable
        // flag, which defaults to true.
        val hasAdminPw = prefs.contains("admin_pw_hash")
        val buttonsAllowed = prefs.getBoolean("notif_buttons_allowed_with_pw", false)
        val buttonsBlocked = hasAdminPw && !buttonsAllowed
        val pauseAllowed = prefs.getBoolean("notif_pause_enabled", true) && !buttonsBlocked
        val timedAllowed = prefs.getBoolean("notif_timed_pause_enabled", true) && !buttonsBlocked
        // The seconds key wins when present; otherwise a legacy minutes value is converted, so 10
        // gives 600, and with neither key, or a negative legacy value, 1800 seconds is used.
        val durationSeconds = if (prefs.contains("notif_timed_pause_seconds")) {
            prefs.getInt("notif_timed_pause_seconds", 1800)
        } else {
            val legacyMinutes = prefs.getInt("notif_timed_pause_minutes", -1)
            if (legacyMinutes >= 0) legacyMinutes * 60 else 1800
        }
        ButtonPlan(durationSeconds, showResume = false, showPause = pauseAllowed, showTimedPause = timedAllowed)
    }

    // Pending Bluetooth prompt — Yes/No buttons replace the regular buttons
    val pendingAddress = prefs.getString("pending_bt_prompt_address", null)
    // Widgets under 100dp high take this branch, which ends in its own return, so none of the
    // full-layout code below runs for them; all full-size views are hidden first.
    if (isTwoColumns) {
        // Single row: only the compact status line and compact buttons fit
        views.setViewVisibility(R.id.widget_status_text, View.GONE)
        views.setViewVisibility(R.id.widget_vpn_info, View.GONE)
        views.setViewVisibility(R.id.widget_bt_name, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_row, View.GONE)
        views.setViewVisibility(R.id.widget_pause_until, View.GONE)
        views.setViewVisibility(R.id.widget_resume_btn, View.GONE)
        views.setViewVisibility(R.id.widget_pause_btn, View.GONE)
        views.setViewVisibility(R.id.widget_timed_pause_btn, View.GONE)
        views.setViewVisibility(R.id.widget_resume_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_pause_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_timed_pause_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_yes, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_no, View.GONE)

        // Three cases follow in this order: under 150dp wide only the body stays, then a pending
        // Bluetooth prompt takes the compact row, otherwise the compact status line and buttons
        // are shown.
        if (isTwoByTwo) {
            // Too narrow for text or buttons: only the status body stays
            views.setViewVisibility(R.id.widget_body_center, View.VISIBLE)
            views.setViewVisibility(R.id.widget_status_text_compact, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt, View.GONE)
            views.setViewVisibility(R.id.widget_pause_buttons_compact, View.GONE)
            views.setViewVisibility(R.id.widget_resume_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_pause_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_timed_pause_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt_yes_compact, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt_no_compact, View.GONE)
        } else if (prefs.getBoolean("bluetooth_check_enabled", true) && pendingAddress != null) {
            // The prompt appears only while bluetooth_check_enabled is on, which is its default,
            // and a pending address is stored; it takes the place of the compact status line.
            views.setViewVisibility(R.id.widget_body_center, View.GONE)
            views.setViewVisibility(R.id.widget_status_text_compact, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt, View.VISIBLE)
            // The stored device name is preferred; without one the raw address is shown.
            views.setTextViewText(
                R.id.widget_bt_prompt_name_compact,
                prefs.getString("pending_bt_prompt_name", null) ?: pendingAddress
            )
            // The compact button container stays visible to hold Yes and No, while the three pause
            // buttons inside it are hidden.
            views.setViewVisibility(R.id.widget_resume_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_pause_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_timed_pause_btn_compact, View.GONE)
            views.setViewVisibility(R.id.widget_pause_buttons_compact, View.VISIBLE)
            views.setViewVisibility(R.id.widget_bt_prompt_yes_compact, View.VISIBLE)
            views.setViewVisibility(R.id.widget_bt_prompt_no_compact, View.VISIBLE)
            // Yes and No differ only in their action, so they resolve to separate PendingIntents
            // even though both use request code 43.
            views.setOnClickPendingIntent(
                R.id.widget_bt_prompt_yes_compact,
                context.btPromptPendingIntent("org.ralrilin.alretra.action.BT_PROMPT_YES", pendingAddress)
            )
            views.setOnClickPendingIntent(
                R.id.widget_bt_prompt_no_compact,
                context.btPromptPendingIntent("org.ralrilin.alretra.action.BT_PROMPT_NO", pendingAddress)
            )
        } else {
            // Default compact case: the status text plus whichever pause buttons the plan allows,
            // bound by bindPauseButtons.
            views.setViewVisibility(R.id.widget_body_center, View.VISIBLE)
            views.setViewVisibility(R.id.widget_bt_prompt, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt_yes_compact, View.GONE)
            views.setViewVisibility(R.id.widget_bt_prompt_no_compact, View.GONE)
            views.setViewVisibility(R.id.widget_status_text_compact, View.VISIBLE)
            views.setTextViewText(R.id.widget_status_text_compact, statusText(context, state, showLabel))
            views.setViewVisibility(R.id.widget_pause_buttons_compact, View.VISIBLE)
            bindPauseButtons(views, buttons, context, R.id.widget_resume_btn_compact,
                R.id.widget_pause_btn_compact, R.id.widget_timed_pause_btn_compact)
        }
        return views
    }

    // From here the widget is at least 100dp high, so the compact-only views used by the branch
    // above are hidden.
    views.setViewVisibility(R.id.widget_body_center, View.VISIBLE)
    views.setViewVisibility(R.id.widget_status_text_compact, View.GONE)
    views.setViewVisibility(R.id.widget_bt_prompt, View.GONE)
    views.setViewVisibility(R.id.widget_pause_buttons_compact, View.GONE)

    // Status text — re-show after the single-row layout may have hidden it
    views.setViewVisibility(R.id.widget_status_text, View.VISIBLE)
    views.setTextViewText(R.id.widget_status_text, statusText(context, state, showLabel))

    // VPN connection info: the name of the tunnel while one is active
    val vpnName = state.activeTunnelName
    // Shown only while a tunnel is active and its name is known; narrow widgets get the bare
    // display name, wider ones the widget_tunnel_status string around it.
    if (state.tunnelActive && vpnName != null) {
        views.setViewVisibility(R.id.widget_vpn_info, View.VISIBLE)
        val displayName = tunnelDisplayName(context, vpnName)
        val line = if (isNarrowForLabels) displayName else context.getString(R.string.widget_tunnel_status, displayName)
        views.setTextViewText(R.id.widget_vpn_info, line)
    } else {
        views.setViewVisibility(R.id.widget_vpn_info, View.GONE)
    }

    // The same preference the compact branch read; here it drives both the Bluetooth row and the
    // choice between prompt buttons and pause buttons below.
    val btEnabled = prefs.getBoolean("bluetooth_check_enabled", true)

    // BT row — device name when a prompt is pending, BT status, or nothing.
    if (btEnabled && pendingAddress != null) {
        // With a prompt pending, the prompt row with the device name, or its address when no name
        // is stored, replaces the detected-count line.
        views.setViewVisibility(R.id.widget_bt_name, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_row, View.VISIBLE)
        views.setTextViewText(R.id.widget_bt_prompt_name,
            prefs.getString("pending_bt_prompt_name", null) ?: pendingAddress)
    } else if (btEnabled) {
        // Without a prompt the row shows the number of connected devices the state reports, passed
        // as the format argument of the normal or narrow string.
        val count = state.connectedBtDeviceCount
        views.setViewVisibility(R.id.widget_bt_prompt_row, View.GONE)
        views.setViewVisibility(R.id.widget_bt_name, View.VISIBLE)
        views.setTextViewText(R.id.widget_bt_name,
            context.getString(if (isNarrowForLabels) R.string.widget_bt_detected_narrow else R.string.widget_bt_detected, count))
    } else {
        // With the Bluetooth check switched off, neither row is shown.
        views.setViewVisibility(R.id.widget_bt_name, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_row, View.GONE)
    }

    if (paused) {
        // With an end time the message shows it as HH:mm in the device's default locale; a null
        // end time uses the indeterminate string instead.
        val pauseUntilMillis = state.manualPauseUntilMillis
        val pauseMsg = if (pauseUntilMillis != null) {
            val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())
            context.getString(R.string.widget_pause_until_time, fmt.format(Date(pauseUntilMillis)))
        } else {
            context.getString(R.string.widget_pause_until_indeterminate)
        }
        views.setTextViewText(R.id.widget_pause_until, pauseMsg)
        views.setViewVisibility(R.id.widget_pause_until, View.VISIBLE)
    } else {
        views.setViewVisibility(R.id.widget_pause_until, View.GONE)
    }

    // Yes/No buttons replace the pause buttons while a BT prompt is pending
    if (btEnabled && pendingAddress != null) {
        // While a prompt is pending, all six pause-button variants are hidden and the full-size
        // Yes and No buttons take their place, using the same receiver intents as the compact
        // pair.
        views.setViewVisibility(R.id.widget_resume_btn, View.GONE)
        views.setViewVisibility(R.id.widget_pause_btn, View.GONE)
        views.setViewVisibility(R.id.widget_timed_pause_btn, View.GONE)
        views.setViewVisibility(R.id.widget_resume_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_pause_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_timed_pause_btn_2col, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_yes, View.VISIBLE)
        views.setViewVisibility(R.id.widget_bt_prompt_no, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.widget_bt_prompt_yes,
            context.btPromptPendingIntent("org.ralrilin.alretra.action.BT_PROMPT_YES", pendingAddress))
        views.setOnClickPendingIntent(R.id.widget_bt_prompt_no,
            context.btPromptPendingIntent("org.ralrilin.alretra.action.BT_PROMPT_NO", pendingAddress))
    } else {
        views.setViewVisibility(R.id.widget_bt_prompt_yes, View.GONE)
        views.setViewVisibility(R.id.widget_bt_prompt_no, View.GONE)
        // Under 150dp wide the icon-only 2col buttons are bound and the labelled ones hidden;
        // otherwise the reverse, so at most one of the two sets is visible.
        if (isTwoByTwo) {
            // Icon-only buttons in two columns
            bindPauseButtons(views, buttons, context, R.id.widget_resume_btn_2col,
                R.id.widget_pause_btn_2col, R.id.widget_timed_pause_btn_2col)
            views.setViewVisibility(R.id.widget_resume_btn, View.GONE)
            views.setViewVisibility(R.id.widget_pause_btn, View.GONE)
            views.setViewVisibility(R.id.widget_timed_pause_btn, View.GONE)
        } else {
            // Labelled pause buttons
            if (buttons.showResume) {
                // Resume and Pause both send the same toggle intent; the plan decides which of the
                // two is visible.
                views.setViewVisibility(R.id.widget_resume_btn, View.VISIBLE)
                views.setOnClickPendingIntent(R.id.widget_resume_btn, context.togglePausePendingIntent())
            } else {
                views.setViewVisibility(R.id.widget_resume_btn, View.GONE)
            }
            if (buttons.showPause) {
                views.setViewVisibility(R.id.widget_pause_btn, View.VISIBLE)
                views.setOnClickPendingIntent(R.id.widget_pause_btn, context.togglePausePendingIntent())
            } else {
                views.setViewVisibility(R.id.widget_pause_btn, View.GONE)
            }
            if (buttons.showTimedPause) {
                // The label comes from the plan's duration: 1800 seconds renders the minutes-only
                // string with 30, and 90 seconds the minutes-and-seconds string with 1 and 30.
                views.setTextViewText(
                    R.id.widget_timed_pause_btn,
                    formatPauseDuration(
                        context = context,
                        seconds = buttons.timedPauseDurationSeconds,
                        minutesOnlyRes = R.string.notif_timed_pause_minutes,
                        secondsOnlyRes = R.string.notif_timed_pause_seconds,
                        minutesAndSecondsRes = R.string.notif_timed_pause_minutes_seconds
                    )
                )
                views.setViewVisibility(R.id.widget_timed_pause_btn, View.VISIBLE)
                views.setOnClickPendingIntent(R.id.widget_timed_pause_btn, context.timedPausePendingIntent())
            } else {
                views.setViewVisibility(R.id.widget_timed_pause_btn, View.GONE)
            }
            views.setViewVisibility(R.id.widget_resume_btn_2col, View.GONE)
            views.setViewVisibility(R.id.widget_pause_btn_2col, View.GONE)
            views.setViewVisibility(R.id.widget_timed_pause_btn_2col, View.GONE)
        }
    }
    return views
}

/** Formats a pause length as whole minutes, whole seconds, or minutes and seconds. */
fun formatPauseDuration(
    context: Context,
    seconds: Int,
    minutesOnlyRes: Int,
    secondsOnlyRes: Int,
    minutesAndSecondsRes: Int
): String {
    // Negative input is clamped to 0, which has remainder 0 and so renders the minutes-only string
    // with 0.
    val total = if (seconds < 0) 0 else seconds
    val minutes = total / 60
    val remainder = total % 60
    // Branch order matters: a whole number of minutes wins first, so 120 gives minutes-only with
    // 2; 45 has no whole minute and gives seconds-only; 125 gives minutes and seconds with 2 and
    // 5.
    return when {
        remainder == 0 -> context.getString(minutesOnlyRes, minutes)
        minutes == 0 -> context.getString(secondsOnlyRes, remainder)
        else -> context.getString(minutesAndSecondsRes, minutes, remainder)
    }
}

/**
 * Uses the current SSID when one is known; otherwise the cellular-data string when cellularRoaming
 * is set, and the unknown-SSID string when it is not.
 */
private fun statusText(context: Context, state: TunnelState, showLabel: Boolean): String {
    val source = state.currentSsid ?: context.getString(
        if (state.cellularRoaming) R.string.cellular_data else R.string.unknown_ssid
    )
    // Wide widgets pass the source into the status_label format; narrow ones show the bare source.
    return if (showLabel) context.getString(R.string.status_label, source) else source
}

/**
 * Shared by the compact and 2col button sets, which differ only in their view ids; each of the
 * three buttons ends up either visible with a tint and a click intent, or gone.
 */
private fun bindPauseButtons(
    views: RemoteViews,
    buttons: ButtonPlan,
    context: Context,
    resumeId: Int, pauseId: Int, timedId: Int
) {
    // Button icons are tinted with the theme's inverse primary text color.
    val inverseColor = context.resolveThemeColor(android.R.attr.textColorPrimaryInverse, 0xFFFFFFFF.toInt())
    // Resume and Pause never both show: the paused plan offers only Resume and the unpaused plan
    // never sets showResume.
    if (buttons.showResume) {
        views.setViewVisibility(resumeId, View.VISIBLE)
        views.setInt(resumeId, "setColorFilter", inverseColor)
        views.setOnClickPendingIntent(resumeId, context.togglePausePendingIntent())
    } else views.setViewVisibility(resumeId, View.GONE)
    if (buttons.showPause) {
        views.setViewVisibility(pauseId, View.VISIBLE)
        views.setInt(pauseId, "setColorFilter", inverseColor)
        views.setOnClickPendingIntent(pauseId, context.togglePausePendingIntent())
    } else views.setViewVisibility(pauseId, View.GONE)
    if (buttons.showTimedPause) {
        views.setViewVisibility(timedId, View.VISIBLE)
        views.setInt(timedId, "setColorFilter", inverseColor)
        views.setOnClickPendingIntent(timedId, context.timedPausePendingIntent())
    } else views.setViewVisibility(timedId, View.GONE)
}

/** The notification id is derived from the BT address so each device gets its own prompt notification. */
private fun Context.btPromptPendingIntent(action: String, address: String): PendingIntent {
    // Only the low 16 bits of the address hash are kept, so ids fall between 2,000,000 and
    // 2,065,535, and two addresses whose hashes agree in those bits get the same id.
    val id = 2_000_000 + (address.hashCode() and 0xFFFF)
    // Request code 43 and the action identify this PendingIntent; a later call with the same
    // action but another address reuses it, and FLAG_UPDATE_CURRENT replaces its address and id
    // extras.
    return PendingIntent.getBroadcast(this, 43,
        Intent(action, null, this, BtDevicePromptReceiver::class.java).apply {
            putExtra("extra_bt_address", address)
            putExtra("extra_notification_id", id)
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/** Display name of a stored tunnel entry; AmneziaWG tunnels carry an "awg:" prefix. */
fun tunnelDisplayName(context: Context, stored: String): String {
    // Example: awg:Office becomes the tunnel_name_awg string formatted with Office; a name without
    // the prefix is returned exactly as stored.
    if (stored.startsWith("awg:")) {
        return context.getString(R.string.tunnel_name_awg, stored.removePrefix("awg:"))
    }
    return stored
}

/**
 * Takes the context from LocalContext, so it can only be called during composition.
 */
@Composable
fun tunnelLabel(stored: String): String = tunnelDisplayName(LocalContext.current, stored)

/** tunnelLabel under the name the menu item texts call it by (with their composer). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun rememberTunnelName(stored: String, composer: androidx.compose.runtime.Composer): String =
    tunnelDisplayName(composer.consume(LocalContext), stored)

/**
 * The same prefix test tunnelDisplayName uses; requiredPermissions and MainScreen rely on it to
 * decide which tunnel app's permission is needed.
 */
private fun isAwgTunnel(stored: String): Boolean = stored.startsWith("awg:")

/**
 * Re-renders every placed instance of StatusPauseWidgetProvider, each with its own options bundle,
 * so the size-dependent layout matches that particular instance.
 */
fun updateAllWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    val ids = manager.getAppWidgetIds(ComponentName(context, StatusPauseWidgetProvider::class.java))
    // No placed widgets means there is nothing to update.
    if (ids.isEmpty()) return
    for (id in ids) {
        manager.updateAppWidget(id, buildRemoteViews(context, manager.getAppWidgetOptions(id)))
    }
}

// --- Helpers ---

fun Context.scheduleWatchdog() {
    // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work; KEEP
    // leaves an already enqueued job with this unique name in place, so repeated calls do not
    // restart its schedule.
    val req = PeriodicWorkRequestBuilder<WatchdogWorker>(15, TimeUnit.MINUTES).build()
    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "alretra_service_watchdog",
        ExistingPeriodicWorkPolicy.KEEP,
        req
    )
}

/**
 * Request code 41 and the TOGGLE_PAUSE action keep this apart from the timed pause intent; both
 * carry the same source extra naming the home screen widget.
 */
private fun Context.togglePausePendingIntent(): PendingIntent =
    PendingIntent.getService(
        this,
        41,
        Intent("org.ralrilin.alretra.action.TOGGLE_PAUSE", null, this, AlreTraService::class.java).apply {
            putExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE", "home screen widget")
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

/**
 * Request code 42; used by both the labelled and the icon-only timed pause buttons.
 */
private fun Context.timedPausePendingIntent(): PendingIntent =
    PendingIntent.getService(
        this,
        42,
        Intent("org.ralrilin.alretra.action.TOGGLE_TIMED_PAUSE", null, this, AlreTraService::class.java).apply {
            putExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE", "home screen widget")
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

/** Tells the running service that its configuration changed. */
fun notifyConfigChanged(settings: AppSettings, context: Context) {
    // Returns without sending anything while monitoring_enabled is false, which is also its
    // default.
    if (!settings.prefs.getBoolean("monitoring_enabled", false)) return
    val intent = Intent(context, AlreTraService::class.java)
    intent.action = "org.ralrilin.alretra.action.CONFIG_CHANGED"
    try {
        // startForegroundService can throw, for example when the system does not allow a
        // foreground service start at that moment; the failure is only logged and callers carry
        // on.
        ContextCompat.startForegroundService(context, intent)
    } catch (e: Exception) {
        Log.w("AlreTra_MainActivity", "Could not notify service of config change: " + e.message, e)
    }
}

/** Asks the running service to rebuild its notification. */
fun refreshNotification(settings: AppSettings, context: Context) {
    // Same guard and error handling as notifyConfigChanged, but with the REFRESH_NOTIFICATION
    // action.
    if (settings.prefs.getBoolean("monitoring_enabled", false)) {
        val intent = Intent(context, AlreTraService::class.java)
        intent.action = "org.ralrilin.alretra.action.REFRESH_NOTIFICATION"
        try {
            ContextCompat.startForegroundService(context, intent)
        } catch (e: Exception) {
            Log.w("AlreTra_MainActivity", "Could not refresh notification: " + e.message, e)
        }
    }
}

/**
 * Fine location is always asked for, BLUETOOTH_CONNECT from API 31, notifications and nearby Wi-Fi
 * from 33, WireGuard tunnel control always, AmneziaWG control only when a stored tunnel has the
 * awg: prefix; API 33 with one awg tunnel gives six entries.
 */
fun requiredPermissions(settings: AppSettings): Array<String> {
    val permissions = mutableListOf("android.permission.ACCESS_FINE_LOCATION")
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 31) {
        permissions.add("android.permission.BLUETOOTH_CONNECT")
    }
    if (sdk >= 33) {
        permissions.add("android.permission.POST_NOTIFICATIONS")
        permissions.add("android.permission.NEARBY_WIFI_DEVICES")
    }
    permissions.add("com.wireguard.android.permission.CONTROL_TUNNELS")
    if (settings.getTunnels().any { isAwgTunnel(it) }) {
        permissions.add("org.amnezia.awg.permission.CONTROL_TUNNELS")
    }
    return permissions.toTypedArray()
}

@Composable
fun SectionSpacer() {
    // A Spacer has no size of its own, so the 4dp vertical padding on each side makes it 8dp tall.
    Spacer(Modifier.fillMaxWidth().padding(vertical = 4.dp))
}

@Composable
fun ThinDivider() {
    Box(Modifier.fillMaxWidth().height(1.dp).background(Color.Gray.copy(alpha = 0.3f)))
}

/**
 * A tab or the gear was tapped (StatusRefreshAction, SettingsRefreshAction): protected screens ask
 * for the admin password first.
 */
fun onTunnelSelected(
    pagerState: PagerState,
    passwordSet: MutableState<Boolean>,
    unlocked: MutableState<Boolean>,
    passwordError: MutableState<Boolean>,
    lockoutSeconds: MutableState<Int>,
    pendingScreen: MutableState<Screen?>,
    showSettings: MutableState<Boolean>,
    scope: CoroutineScope,
    settings: AppSettings,
    screen: Screen
) {
    // A locked, password-protected target is not opened but parked in pendingScreen, which makes
    // MainScreen show the password dialog, with the error cleared and the current lockout loaded;
    // STATUS never asks for the password.
    if (screen != Screen.STATUS && passwordSet.value && !unlocked.value) {
        passwordError.value = false
        lockoutSeconds.value = settings.adminPwLockoutSeconds.toInt()
        pendingScreen.value = screen
    } else if (screen == Screen.SETTINGS) {
        // Settings is an overlay flag rather than a pager page, so the pager keeps its current
        // page underneath.
        showSettings.value = true
    } else {
        showSettings.value = false
        // The page index is screen.ordinal, which matches MainScreen's screens list only while
        // SETTINGS comes after every page screen in the enum.
        scope.launch { pagerState.animateScrollToPage(screen.ordinal) }
    }
}

/**
 * The caller owns the export, import and background-location dialogs and only passes in whether
 * they show and what their buttons do; changing permissionRefreshKey makes the permission and
 * system checks below run again.
 */
@Composable
fun MainScreen(
    openStatus: Boolean,
    permissionRefreshKey: Int,
    onRequestPermissions: (Array<String>) -> Unit,
    onRequestBackgroundLocation: () -> Unit,
    onOpenBatterySettings: () -> Unit,
    onOpenAppSettings: () -> Unit,
    onOpenAutoRevokeSettings: () -> Unit,
    onOpenBluetoothSettings: () -> Unit,
    onExportSettings: () -> Unit,
    onImportSettings: () -> Unit,
    showExportPasswordDialog: Boolean,
    exportPasswordError: Boolean,
    onExportPasswordConfirm: (String) -> Unit,
    onExportPasswordDismiss: () -> Unit,
    showImportPasswordDialog: Boolean,
    importPasswordError: Boolean,
    onImportPasswordConfirm: (String) -> Unit,
    onImportPasswordDismiss: () -> Unit,
    showImportModeDialog: Boolean,
    onImportMerge: () -> Unit,
    onImportReplace: () -> Unit,
    onImportCancel: () -> Unit,
    showBackgroundLocationDialog: Boolean,
    onBackgroundLocationGrant: () -> Unit,
    onBackgroundLocationOpenSettings: () -> Unit,
    onBackgroundLocationLater: () -> Unit
) {
    val context = LocalContext.current
    // Created once and kept across recompositions; the state initialisers below all read from this
    // instance's prefs.
    val settings = remember { AppSettings(context) }
    // Turning monitoring on requests the permissions from requiredPermissions; turning it off
    // stops AlreTraService directly.
    val onMonitoringChanged: (Boolean) -> Unit = { enabled ->
        if (enabled) onRequestPermissions(requiredPermissions(settings))
        else context.stopService(Intent(context, AlreTraService::class.java))
    }
    val tunnelState = TunnelStateHolder.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it when
    // it falls below, so the state is refreshed on every return to the screen.
    LaunchedEffect(lifecycleOwner) {
        // Refresh the tunnel state whenever the screen is in the foreground
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TunnelStateHolder.refresh(context)
        }
    }
    // SETTINGS is left out, so the pager has one page per remaining screen and each page index
    // selects from this list.
    val screens = remember { Screen.values().filter { it != Screen.SETTINGS } }
    val pagerState = rememberPagerState { screens.size }
    // Runs on first composition and whenever openStatus changes, and scrolls to the first page
    // only when the value is true.
    LaunchedEffect(openStatus) {
        if (openStatus) pagerState.scrollToPage(0)
    }
    val scope = rememberCoroutineScope()
    // Many states are kept both as the MutableState object and as a delegated var: the object goes
    // to the callback classes, which then read and write the same state the UI shows.
    val showSettingsState = remember { mutableStateOf(false) }
    var showSettings by showSettingsState
    // True when an admin password hash is stored.
    val passwordSetState = remember { mutableStateOf(settings.prefs.contains("admin_pw_hash")) }
    var passwordSet by passwordSetState
    var loggingEnabled by remember { mutableStateOf(settings.prefs.getBoolean("logging_enabled", false)) }
    val onLoggingChanged: (Boolean) -> Unit = { enabled ->
        loggingEnabled = enabled
        settings.prefs.edit().putBoolean("logging_enabled", enabled).apply()
        notifyConfigChanged(settings, context)
    }
    // Retention is held twice: the raw field text, and the last value that parsed as an integer,
    // which is the one stored.
    var logRetentionText by remember { mutableStateOf(settings.prefs.getInt("log_retention_hours", 24).toString()) }
    var logRetentionHours by remember { mutableStateOf(settings.prefs.getInt("log_retention_hours", 24)) }
    val unlockedState = remember { mutableStateOf(false) }
    var unlocked by unlockedState
    val pendingScreenState = remember { mutableStateOf<Screen?>(null) }
    var pendingScreen by pendingScreenState
    val passwordErrorState = remember { mutableStateOf(false) }
    var passwordError by passwordErrorState
    val lockoutSecondsState = remember { mutableStateOf(settings.adminPwLockoutSeconds.toInt()) }
    var lockoutSeconds by lockoutSecondsState
    // Keyed on both values, so the effect is cancelled and started again whenever the dialog
    // target or the remaining lockout changes.
    LaunchedEffect(pendingScreen, lockoutSeconds) {
        // Count the lockout down while the password dialog is open
        @Suppress("UNCHECKED_CAST")
        ActiveCountUpdater(settings, pendingScreenState as MutableState<Any?>, lockoutSecondsState).run()
    }
    // Tunnel list and tunnel selections are loaded once here; afterwards they change through the
    // callback classes that receive these states.
    val tunnelsState = remember { mutableStateOf(settings.getTunnels()) }
    var tunnels by tunnelsState
    val homeTunnelState = remember { mutableStateOf(settings.getDefaultTunnel()) }
    var homeTunnel by homeTunnelState
    val fallbackTunnelState = remember { mutableStateOf(settings.getMobileTunnel()) }
    var fallbackTunnel by fallbackTunnelState
    val roamingTunnelState = remember { mutableStateOf(settings.prefs.getString("roaming_tunnel", null)) }
    var roamingTunnel by roamingTunnelState
    var monitoringEnabled by remember { mutableStateOf(settings.prefs.getBoolean("monitoring_enabled", false)) }
    val pingCheckEnabledState = remember { mutableStateOf(settings.prefs.getBoolean("ping_check_enabled", false)) }
    var pingCheckEnabled by pingCheckEnabledState
    val trustedNetworksState = remember { mutableStateOf(settings.getNetworkTunnelSelections()) }
    // A null stored host also falls back to example.com.
    val pingHostState = remember {
        mutableStateOf(settings.prefs.getString("ping_host", "example.com") ?: "example.com")
    }
    var pingHost by pingHostState
    val safetyIntervalTextState = remember {
        mutableStateOf(settings.prefs.getInt("safety_check_interval_min", 5).toString())
    }
    var safetyIntervalText by safetyIntervalTextState
    val notifPauseEnabledState = remember { mutableStateOf(settings.prefs.getBoolean("notif_pause_enabled", true)) }
    var notifPauseEnabled by notifPauseEnabledState
    val notifTimedPauseEnabledState = remember {
        mutableStateOf(settings.prefs.getBoolean("notif_timed_pause_enabled", true))
    }
    var notifTimedPauseEnabled by notifTimedPauseEnabledState
    val timedPauseTextState = remember { mutableStateOf(settings.getNotifTimedPauseSeconds().toString()) }
    var timedPauseText by timedPauseTextState
    val buttonsAllowedWithPwState = remember {
        mutableStateOf(settings.prefs.getBoolean("notif_buttons_allowed_with_pw", false))
    }
    var buttonsAllowedWithPw by buttonsAllowedWithPwState
    val widgetBackgroundStyleState = remember {
        mutableStateOf(settings.prefs.getString("widget_background_style", "system") ?: "system")
    }
    var widgetBackgroundStyle by widgetBackgroundStyleState
    val widgetBackgroundOpacityState = remember { mutableStateOf(settings.prefs.getInt("widget_background_opacity", 100)) }
    var widgetBackgroundOpacity by widgetBackgroundOpacityState

    // Permission and system states are re-read whenever the refresh key changes
    val fineLocationGranted by remember(permissionRefreshKey) {
        // Each of these remember calls is keyed on permissionRefreshKey, so the check runs again
        // only when the key changes; checkSelfPermission returns 0 for a granted permission.
        mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
    }
    val backgroundLocationGranted by remember(permissionRefreshKey) {
        // Before API 29 there is no separate background location permission, so it counts as
        // granted.
        mutableStateOf(
            Build.VERSION.SDK_INT < 29 ||
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0
        )
    }
    val wireguardPermission by remember(permissionRefreshKey) {
        mutableStateOf(ContextCompat.checkSelfPermission(context, "com.wireguard.android.permission.CONTROL_TUNNELS") == 0)
    }
    val amneziaPermissionState = remember(permissionRefreshKey) {
        mutableStateOf(ContextCompat.checkSelfPermission(context, "org.amnezia.awg.permission.CONTROL_TUNNELS") == 0)
    }
    val amneziaPermission by amneziaPermissionState
    // WireGuard is needed when no tunnels exist yet or any tunnel lacks the awg: prefix, AmneziaWG
    // when any tunnel has it; with only awg:home stored, needsWireguard is false and needsAmnezia
    // true.
    val needsWireguard = tunnels.isEmpty() || tunnels.any { !isAwgTunnel(it) }
    val needsAmnezia = tunnels.any { isAwgTunnel(it) }
    val notificationsGranted by remember(permissionRefreshKey) {
        mutableStateOf(
            Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
        )
    }
    val btConnectGranted by remember(permissionRefreshKey) {
        mutableStateOf(
            Build.VERSION.SDK_INT < 31 ||
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0
        )
    }
    val bluetoothEnabled by remember(permissionRefreshKey) {
        mutableStateOf(
            try {
                // Any exception while reaching the adapter counts as Bluetooth being off.
                val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                manager?.adapter?.isEnabled == true
            } catch (e: Exception) {
                false
            }
        )
    }
    // Bonded devices are listed only with an adapter, BLUETOOTH_CONNECT granted and Bluetooth on,
    // reusing the values computed above for the same key; a SecurityException gives an empty list.
    val bondedDevices = remember(permissionRefreshKey) {
        try {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val adapter = manager?.adapter
            if (adapter != null && btConnectGranted && bluetoothEnabled) {
                adapter.bondedDevices?.toList() ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: SecurityException) {
            emptyList()
        }
    }
    val ignoringBatteryOptimizations by remember(permissionRefreshKey) {
        // A missing PowerManager counts as the app not being exempt from battery optimisation.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        mutableStateOf(powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.packageName))
    }
    val autoRevokeEnabled by remember(permissionRefreshKey) {
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    !context.packageManager.isAutoRevokeWhitelisted
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        )
    }
    val backgroundRestricted by remember(permissionRefreshKey) {
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= 28) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                activityManager != null && activityManager.isBackgroundRestricted
            } else {
                false
            }
        )
    }
    val wifiManager = remember {
        // The application context is used so the WifiManager is not tied to the activity that
        // hosts this screen.
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    var wifiNetworks by remember { mutableStateOf(emptyList<String>()) }
    var wifiScanning by remember { mutableStateOf(false) }
    var wifiScanFailed by remember { mutableStateOf(false) }
    // Runs once on first composition; scanResults returns the last results the system holds
    // without starting a new scan, blank SSIDs are dropped and names seen from several access
    // points merged.
    LaunchedEffect(Unit) {
        wifiScanning = true
        try {
            wifiNetworks = wifiManager.scanResults.mapNotNull { result -> result.SSID.takeIf { it.isNotBlank() } }.distinct()
        } catch (e: SecurityException) {
            wifiScanFailed = true
        }
        wifiScanning = false
    }

    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.app_name),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        // Tabs and the settings gear share one row; weight gives the tab row all the width the
        // gear does not use.
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.weight(1f),
                edgePadding = 16.dp
            ) {
                // A tab is selected only while settings are closed and the pager is on its page,
                // so no tab is highlighted while the settings overlay is open.
                screens.forEachIndexed { index, screen ->
                    Tab(
                        selected = !showSettings && pagerState.currentPage == index,
                        onClick = StatusRefreshAction(pagerState, passwordSetState, unlockedState, passwordErrorState,
                            lockoutSecondsState, pendingScreenState, showSettingsState, scope, settings, screen),
                        text = { Text(stringResource(screen.labelRes)) }
                    )
                }
            }
            IconButton(onClick = SettingsRefreshAction(settings, scope, passwordSetState, unlockedState, passwordErrorState,
                lockoutSecondsState, pendingScreenState, showSettingsState, pagerState)) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
            }
        }
        LaunchedEffect(pagerState) {
            // Swiping onto a protected page while locked goes back to the status page
            TunnelStateMonitor(pagerState, settings, passwordSetState, unlockedState, passwordErrorState,
                lockoutSecondsState, pendingScreenState).run()
        }
        // Copied into a local val so the smart cast to non-null holds for the dialog call; a
        // delegated var cannot be smart cast.
        val target = pendingScreen
        // The admin password dialog appears whenever a screen is waiting to be unlocked;
        // dismissing it clears pendingScreen and so drops the request.
        if (target != null) {
            PasswordDialog(
                passwordError,
                lockoutSeconds,
                AdminUnlock(settings, context, target, scope, lockoutSecondsState, unlockedState, pendingScreenState,
                    passwordErrorState, showSettingsState, pagerState)::invoke,
                { pendingScreen = null }
            )
        }
        // The export and import password dialogs reuse PasswordDialog with a lockout of 0.
        if (showExportPasswordDialog) {
            PasswordDialog(exportPasswordError, 0, onExportPasswordConfirm, onExportPasswordDismiss)
        }
        if (showImportPasswordDialog) {
            PasswordDialog(importPasswordError, 0, onImportPasswordConfirm, onImportPasswordDismiss)
        }
        if (showImportModeDialog) {
            ImportModeDialog(onImportMerge, onImportReplace, onImportCancel)
        }
        if (showBackgroundLocationDialog) {
            BackgroundLocationDialog(onBackgroundLocationGrant, onBackgroundLocationOpenSettings, onBackgroundLocationLater)
        }
        // Back is intercepted only while settings are shown, where it closes them; otherwise it
        // goes on to the activity.
        BackHandler(enabled = showSettings) { showSettings = false }
        // When open, the settings column replaces the pager entirely instead of sitting on top of
        // it.
        if (showSettings) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // AddTunnel receives the context cast to MainActivity, so this screen must be
                // hosted in MainActivity or the cast throws ClassCastException.
                SettingsScreen(
                    tunnels,
                    AddTunnel(settings, PasswordHandler(context as MainActivity, 2), tunnelsState, homeTunnelState, fallbackTunnelState,
                        context, amneziaPermissionState),
                    RemoveTunnel(settings, tunnelsState, homeTunnelState, fallbackTunnelState, roamingTunnelState, trustedNetworksState, context),
                    homeTunnel,
                    SetDefaultTunnel(settings, homeTunnelState, fallbackTunnelState, context),
                    fallbackTunnel,
                    WgSettingUpdater(settings, fallbackTunnelState, context, 0),
                    roamingTunnel,
                    WgSettingUpdater(settings, roamingTunnelState, context, 1),
                    monitoringEnabled,
                    { enabled: Boolean ->
                        monitoringEnabled = enabled
                        // The preference is saved first, so anything the permission request or the
                        // service stop sets off already sees the new monitoring_enabled value.
                        settings.prefs.edit().putBoolean("monitoring_enabled", enabled).apply()
                        onMonitoringChanged(enabled)
                    },
                    pingCheckEnabled,
                    PingSettings(settings, pingCheckEnabledState, 0),
                    pingHost,
                    PingSettings(settings, pingHostState, 1),
                    safetyIntervalText,
                    PingSettings(safetyIntervalTextState, settings),
                    onOpenBatterySettings,
                    ignoringBatteryOptimizations,
                    passwordSet,
                    PasswordAndBluetoothToggle(settings, context, passwordSetState, unlockedState),
                    {
                        // Afterwards the notification is asked to rebuild; refreshNotification
                        // sends nothing while monitoring is off.
                        ItemCallbackFactory(settings, context, M.f0_2(passwordSetState as MutableState<Any?>), 13).a()
                        refreshNotification(settings, context)
                    },
                    loggingEnabled,
                    onLoggingChanged,
                    { openLogs(context) },
                    logRetentionHours,
                    logRetentionText,
                    { text: String ->
                        logRetentionText = text
                        // Text that is not a number stays in the field but leaves the stored hours
                        // unchanged: typing 48 stores 48, typing 4x stores nothing.
                        text.toIntOrNull()?.let {
                            logRetentionHours = it
                            settings.prefs.edit().putInt("log_retention_hours", it).apply()
                        }
                    },
                    notifPauseEnabled,
                    WidgetSettingsHandler(settings, notifPauseEnabledState, context, 0),
                    notifTimedPauseEnabled,
                    WidgetSettingsHandler(settings, notifTimedPauseEnabledState, context, 1),
                    timedPauseText,
                    WidgetSettingsHandler(settings, timedPauseTextState, context, 2),
                    buttonsAllowedWithPw,
                    WidgetSettingsHandler(settings, buttonsAllowedWithPwState, context, 3),
                    widgetBackgroundStyle,
                    WidgetSettingsHandler(settings, widgetBackgroundStyleState, context, 4),
                    widgetBackgroundOpacity,
                    WidgetSettingsHandler(settings, widgetBackgroundOpacityState, context, 5),
                    onExportSettings,
                    onImportSettings
                )
            }
        } else {
            // Each page gets its screen from the filtered list together with the permission,
            // system and tunnel state computed above for this composition.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                MainPage(
                    screens[page], backgroundLocationGranted, needsWireguard, needsAmnezia,
                    onOpenBatterySettings, onOpenAutoRevokeSettings, onRequestBackgroundLocation,
                    onOpenAppSettings, onLoggingChanged, bondedDevices, onOpenBluetoothSettings,
                    tunnelState.value, fineLocationGranted, wireguardPermission, amneziaPermission,
                    notificationsGranted, btConnectGranted, backgroundRestricted,
                    ignoringBatteryOptimizations, autoRevokeEnabled, onRequestPermissions, settings,
                    loggingEnabled, context, wifiNetworks, wifiScanning,
                    wifiScanFailed, tunnels, wifiManager, monitoringEnabled, passwordSet, bluetoothEnabled
                )
            }
        }
    }
}

/**
 * The log is read once when the screen enters composition, so entries written while it is open
 * appear only after the screen is opened again.
 */
@Composable
fun LogScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val logEntries = remember {
        mutableStateOf(
            try {
                val appContext = context.applicationContext
                // The legacy file is migrated and old entries trimmed before reading, with the
                // trim done while holding the ProtocolLog instance's lock.
                ProtocolLog.instance.migrateLegacyFile(appContext)
                synchronized(ProtocolLog.instance) {
                    ProtocolLog.trimOldEntries(appContext, true)
                }
                val file = ProtocolLog.getLogFile(appContext)
                if (file.exists()) {
                    // Blank lines and the CSV header line are skipped and lines parseCsvLine
                    // rejects are dropped; any exception while reading leaves an empty list.
                    file.readLines()
                        .filter { !it.isBlank() && it != "Zeitstempel,Nachricht" }
                        .mapNotNull { line -> ProtocolLog.parseCsvLine(line)?.let { LogEntry(it.first, it.second) } }
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }
        )
    }
    val showClearDialogState = remember { mutableStateOf(false) }
    var showClearDialog by showClearDialogState
    var query by remember { mutableStateOf("") }
    // Read once, so the retention shown here does not follow later changes made in settings.
    val retentionHours = remember {
        context.applicationContext.getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE)
            .getInt("log_retention_hours", 24)
    }
    // Newest entries first
    val lines = remember(logEntries.value) {
        // asReversed gives a reversed view of the entries in file order, so the last line of the
        // file is shown first.
        logEntries.value.map { it.timestamp + "  " + it.message }.asReversed()
    }
    // Recomputed only when the lines or the query change; a blank query shows every line.
    val filtered = remember(lines, query) {
        if (query.isBlank()) lines else lines.filter { logLineMatches(it, query) }
    }

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(
                stringResource(R.string.log_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge
            )
        }
        Text(
            stringResource(R.string.log_retention_info, retentionHours),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodySmall
        )
        SectionSpacer()
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            androidx.compose.material3.Button(onClick = { shareLogs(context) }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.log_share))
            }
            OutlinedButton(onClick = { showClearDialog = true }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.log_clear))
            }
        }
        SectionSpacer()
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.log_search_label)) },
            placeholder = { Text(stringResource(R.string.log_search_placeholder)) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    IconButton(onClick = { query = "" }) {
                        Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.clear_search))
                    }
                }
            },
            singleLine = true
        )
        Text(
            stringResource(R.string.log_search_hint),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodySmall
        )
        SectionSpacer()
        // The empty-log message is checked first, so the no-matches message appears only when the
        // log has entries but the query filters all of them out.
        if (lines.isEmpty()) {
            Text(
                stringResource(R.string.log_empty),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        } else if (filtered.isEmpty()) {
            Text(
                stringResource(R.string.log_no_matches),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                items(filtered) { line ->
                    Text(line, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    if (showClearDialog) {
        // Confirm passes the entries and the dialog state to ItemCallbackFactory; Cancel and a
        // dismiss request only close the dialog.
        AlertDialog(
            onDismissRequest = { showClearDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    ItemCallbackFactory(context, M.f0_2(logEntries as MutableState<Any?>), M.f0_2(showClearDialogState as MutableState<Any?>), 12).a()
                }) {
                    Text(stringResource(R.string.log_clear))
                }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.log_clear_title)) },
            text = { Text(stringResource(R.string.log_clear_message)) }
        )
    }
}

/**
 * A query is a "|"-separated list of terms; a line matches if it contains any term (case-insensitive).
 * Terms with "*" or "?" are treated as wildcards.
 */
internal fun logLineMatches(line: String, rawQuery: String): Boolean {
    // Surrounding whitespace is trimmed; an empty query, or one made only of separators and spaces
    // such as " | ", matches every line.
    val query = rawQuery.trim()
    if (query.isEmpty()) return true
    val terms = query.split('|').map { it.trim() }.filter { it.isNotEmpty() }
    if (terms.isEmpty()) return true
    // Terms are combined with OR: wifi|vpn*up matches a line containing wifi, or a line where vpn
    // is followed later by up.
    return terms.any { term ->
        if (term.contains('*') || term.contains('?')) {
            try {
                // Each literal character is quoted on its own, so regex metacharacters such as .
                // or ( match themselves; * becomes .* and ? matches exactly one character.
                val regex = StringBuilder()
                for (c in term) {
                    when (c) {
                        '*' -> regex.append(".*")
                        '?' -> regex.append(".")
                        else -> regex.append(quoteLiteral(c.toString()))
                    }
                }
                // find() searches anywhere in the line, so a wildcard term need not cover the
                // whole line; if compiling fails, the term is matched as plain text instead.
                Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                    .matcher(line).find()
            } catch (e: Exception) {
                line.contains(term, ignoreCase = true)
            }
        } else {
            line.contains(term, ignoreCase = true)
        }
    }
}

/**
 * Pattern.quote wraps the text in \Q and \E so the regex engine matches it literally.
 */
private fun quoteLiteral(literal: String): String = Pattern.quote(literal)

/** The pages of the main screen; SETTINGS is shown instead of the pager. */
typealias Screen = SettingsShortcut

/** Which pause buttons the widget shows, and the timed pause's length. */
data class ButtonPlan(val timedPauseDurationSeconds: Int, val showResume: Boolean, val showPause: Boolean, val showTimedPause: Boolean)

/**
 * Both log entry points delegate to LogMenuAction and differ only in the integer passed along with
 * the context.
 */
fun openLogs(context: Context) {
    LogMenuAction(context, 1).a()
}

fun shareLogs(context: Context) {
    LogMenuAction(context, 0).a()
}
