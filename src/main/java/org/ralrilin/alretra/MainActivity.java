/*
 * Hosts the main Compose screen and the state it observes, and keeps the monitoring service
 * started whenever the stored monitoring_enabled flag is true. onCreate writes a log entry,
 * requests the service, schedules the watchdog and may raise the background location prompt before
 * it sets the content, so that state is already in place for the first composition. onResume
 * repeats the service request and bumps resumeCount. Settings import runs from handleImportResult
 * into onSettingsImported, which notifies the service and recreates the activity.
 */
package org.ralrilin.alretra;

import android.util.Log;

import state.ComposeUtils;
import state.ComposerEmptyKey;
import state.IntStateValue;
import state.StateValue;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import contract.ResultContract;

import androidx.activity.ComponentActivity;

import org.json.JSONObject;

import ui.ComposableFunction;

import content.ComponentKt;

import app.alretra.ui.ProtocolLog;
import app.alretra.ui.MainResultCallback;
import app.alretra.ui.MainScreenLambda;
import app.alretra.ui.SettingsStore;
import app.alretra.ui.WidgetKt;

/**
 * Main activity; the UI is built with Compose, the state lives in the
 * observable fields below.
 */
public final class MainActivity extends ComponentActivity {

    /**
     * The four launchers are registered as field initializers, during construction, because the
     * activity result API requires registration before the activity reaches STARTED. Each launcher
     * pairs a ResultContract with a MainResultCallback, and the callback's second argument (0 to
     * 3) tells the handlers apart.
     */
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(new ResultContract(2), new MainResultCallback(this, 0));
    public final ActivityResultLauncher<Object> backgroundLocationLauncher = registerForActivityResult(new ResultContract(3), new MainResultCallback(this, 1));
    public final ActivityResultLauncher<Object> exportLauncher = registerForActivityResult(new ResultContract(0), new MainResultCallback(this, 2));
    public final ActivityResultLauncher<Object> importLauncher = registerForActivityResult(new ResultContract(1), new MainResultCallback(this, 3));

    /**
     * Compose mutable states: a write recomposes any content that reads them. Each starts as FALSE
     * or null.
     */
    public final StateValue backgroundLocationPrompt = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue backgroundLocationDialogShown = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue pendingImportJson = ComposeUtils.mutableState(null, ComposerEmptyKey.policy);
    public final StateValue replaceExisting = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue adminPasswordDialogShown = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue adminPasswordError = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue importErrorMessage = ComposeUtils.mutableState(null, ComposerEmptyKey.policy);
    public final StateValue importSuccessFlag = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);
    public final StateValue importInProgress = ComposeUtils.mutableState(Boolean.FALSE, ComposerEmptyKey.policy);

    /** Incremented on every onResume. */
    public final IntStateValue resumeCount = ComposeUtils.mutableIntState(0);
    public boolean pendingCheck;
    /** A mode flag the handlers read; never changes. */
    public static int defaultMode;
    public boolean importPending;
    public String lastMessage;

    /**
     * Consumes pendingImportJson once. It is cleared before the null check on autoReplace, so a
     * null answer drops the pending import. Example: autoReplace TRUE with JSON {"settings":{...}}
     * sets replaceExisting to true, and the inner settings object is imported with replace = true.
     */
    public static final void handleImportResult(MainActivity activity, Boolean autoReplace) {
        String json = (String) activity.pendingImportJson.getValue();
        // No import pending, so there is nothing to do.
        if (json == null) return;
        activity.pendingImportJson.setValue(null);
        if (autoReplace == null) return;
        activity.replaceExisting.setValue(autoReplace);

        // While another import is in progress, only hand the JSON over instead of importing it now.
        boolean checking = (Boolean) activity.importInProgress.getValue();
        if (checking) {
            activity.importSuccessFlag.setValue(Boolean.FALSE);
            activity.importErrorMessage.setValue(json);
            return;
        }

        // Any failure, whether malformed JSON, a missing or non-object "settings" member, or an
        // error inside importSettings, lands in the catch block. onSettingsImported is then
        // skipped and the activity is not recreated.
        try {
            Context appContext = activity.getApplicationContext();
            SettingsStore store = new SettingsStore(appContext);
            boolean replace = (Boolean) activity.replaceExisting.getValue();
            // Only the "settings" member is handed to the store, converted back to a string. Other
            // top-level members are ignored.
            JSONObject importedSettings = new JSONObject(json).getJSONObject("settings");
            store.importSettings(importedSettings.toString(), replace);
            // Reached only if importSettings returned without throwing.
            activity.onSettingsImported();
        } catch (Exception e) {
            Log.e("AlreTra_MainActivity", "Could not import settings: " + e.getMessage(), e);
            // A short toast with a string resource reports the failure. All state except the
            // already cleared JSON stays as it was.
            android.widget.Toast.makeText(activity, activity.getString(2131558714), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the follow-up check runs before setContent, so a TRUE prompt is visible
        // in the first composition.
        ProtocolLog.instance.writeEntry(getApplicationContext(), "App opened");
        ensureServiceRunning();
        WidgetKt.scheduleWatchdog(getApplicationContext());
        maybeShowBackgroundLocationFollowup();

        Intent initIntent = getIntent();
        // True only when the system opened the activity through the Quick Settings tile
        // preferences action. A null intent gives false.
        boolean openTileSettings = initIntent != null
                && "android.service.quicksettings.action.QS_TILE_PREFERENCES".equals(initIntent.getAction());

        final MainActivity self = this;
        final boolean initialTileAssist = openTileSettings;
        ComponentKt.setContent(
                this,
                new ComposableFunction(90769635,
                        new MainScreenLambda(2, self, initialTileAssist), true)
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new value on each resume lets Compose code that reads resumeCount react to every
        // return to the foreground.
        resumeCount.setValue(resumeCount.getValue() + 1);
        // Returning to the app re-requests the service, for example after monitoring was enabled
        // elsewhere.
        ensureServiceRunning();
    }

    /**
     * Shows the background location follow-up once, when fine location is granted
     * but background location is not.
     */
    public final void maybeShowBackgroundLocationFollowup() {
        Context appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        // Shown at most once: the persisted flag short-circuits every later call.
        if (prefs.getBoolean("bg_location_followup_shown", false)) {
            return;
        }

        boolean fineGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Below API 29 there is no separate background location permission, so it counts as
        // granted and no prompt appears.
        boolean backgroundGranted = Build.VERSION.SDK_INT < 29
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (fineGranted && !backgroundGranted) {
            // The flag is written before the prompt is raised, so dismissing the dialog never
            // brings it back. Example: fine granted and background denied on API 30 sets the flag
            // and shows the prompt once; the next launch returns early.
            prefs.edit().putBoolean("bg_location_followup_shown", true).apply();
            // The dialog itself is rendered by the Compose content.
            backgroundLocationPrompt.setValue(Boolean.TRUE);
        }
    }

    /** After a permission request without a follow-up: the service starts if monitoring is on. */
    public final void onPermissionsHandled() {
        ensureServiceRunning();
    }

    /** Opens this app's system details page. */
    public final void openAppSettings() {
        startActivity(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())
        ));
    }

    /**
     * Starts the monitoring service if, according to the settings, it should be running.
     */
    public final void ensureServiceRunning() {
        Context appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        // With monitoring off nothing is started, and a running service is not stopped here.
        if (prefs.getBoolean("monitoring_enabled", false)) {
            Intent serviceIntent = new Intent(this, AlreTraService.class);
            try {
                // Exceptions from the start request are logged and swallowed, so a lifecycle
                // callback never crashes on them.
                ContextCompat.startForegroundService(this, serviceIntent);
            } catch (Exception e) {
                Log.e("AlreTra_MainActivity", "Could not ensure service is running: " + e.getMessage(), e);
            }
        }
    }

    public final void onSettingsImported() {
        ProtocolLog.instance.writeEntry(getApplicationContext(), "Settings imported");

        try {
            Intent serviceIntent = new Intent(this, AlreTraService.class);
            // The CONFIG_CHANGED action lets the service pick up the imported settings. It is sent
            // even when monitoring is disabled, and any failure is ignored silently.
            serviceIntent.setAction("org.ralrilin.alretra.action.CONFIG_CHANGED");
            ContextCompat.startForegroundService(this, serviceIntent);
        } catch (Exception ignored) {
        }

        // The toast is shown before recreate() tears down and rebuilds this activity.
        android.widget.Toast.makeText(this, getString(2131558715), android.widget.Toast.LENGTH_SHORT).show();

        // Recreate the activity so the imported configuration is shown.
        recreate();
    }

}
