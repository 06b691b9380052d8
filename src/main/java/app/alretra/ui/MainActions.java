/*
 * Zero-argument actions for MainActivity, one per actionId. They drive its dialogs, its settings
 * export and import launchers, and several system settings screens. Most of them flip the
 * activity's observable dialog flags with setValue, or start an activity result launcher whose
 * result is handled by a separate callback. Where a system screen may be missing, the action falls
 * back to another screen or to openAppSettings, or it logs and swallows the exception. Each action
 * returns the shared unit value.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import org.ralrilin.alretra.MainActivity;
import org.ralrilin.alretra.R;

public final class MainActions extends g2.i_2 implements f2.a_2 {
    public final int actionId;
    public final MainActivity activity;

    public MainActions(MainActivity mainActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        final T1.j unit = T1.j.a;
        final MainActivity mainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = MainActivity.defaultMode;
                Context applicationContext = mainActivity.getApplicationContext();
                final SharedPreferences prefs = applicationContext.getApplicationContext()
                    .getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
                // When an admin password hash is stored, export must go through the password
                // dialog. Otherwise it starts at once without a password.
                if (prefs.contains("admin_pw_hash")) {
                    mainActivity.adminPasswordError.setValue(false);
                    mainActivity.adminPasswordDialogShown.setValue(true);
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.settings_choose_file), Toast.LENGTH_LONG).show();
                    // A null lastMessage makes the export callback write plain, unencrypted
                    // settings. importPending must be true, or that callback ignores the chosen
                    // URI.
                    mainActivity.lastMessage = null;
                    mainActivity.importPending = true;
                    mainActivity.exportLauncher.launch("alretra_settings.json");
                }
                return unit;
            case 1:
                // application/json is the only MIME type offered to the import launcher.
                mainActivity.importLauncher.launch(new String[]{"application/json"});
                return unit;
            case 2:
                int i2 = MainActivity.defaultMode;
                // Closing the password dialog also clears its error flag and any password left in
                // lastMessage, so a later export cannot reuse it.
                mainActivity.adminPasswordDialogShown.setValue(false);
                mainActivity.adminPasswordError.setValue(false);
                mainActivity.lastMessage = null;
                return unit;
            case 3:
                int i3 = MainActivity.defaultMode;
                // Resets the import outcome state so that neither an error nor a success is shown
                // afterwards.
                mainActivity.importErrorMessage.setValue(null);
                mainActivity.importSuccessFlag.setValue(false);
                return unit;
            case 4:
                // Cases 4 to 6 pass a three-way outcome to handleImportResult: FALSE, TRUE or
                // null.
                MainActivity.handleImportResult(mainActivity, Boolean.FALSE);
                return unit;
            case 5:
                MainActivity.handleImportResult(mainActivity, Boolean.TRUE);
                return unit;
            case 6:
                MainActivity.handleImportResult(mainActivity, null);
                return unit;
            case 7:
                int i4 = MainActivity.defaultMode;
                mainActivity.backgroundLocationPrompt.setValue(false);
                // Background location is a separate permission only from API 29 on. On older
                // versions this case just closes the prompt.
                if (Build.VERSION.SDK_INT >= 29) {
                    mainActivity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                return unit;
            case 8:
                int i5 = MainActivity.defaultMode;
                mainActivity.backgroundLocationDialogShown.setValue(false);
                return unit;
            case 9:
                int i6 = MainActivity.defaultMode;
                mainActivity.backgroundLocationDialogShown.setValue(false);
                if (Build.VERSION.SDK_INT >= 29) {
                    mainActivity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                return unit;
            case 10:
                int i7 = MainActivity.defaultMode;
                mainActivity.backgroundLocationPrompt.setValue(false);
                // Unlike case 7, this case sends the user to the app settings page instead of
                // requesting the permission directly.
                mainActivity.openAppSettings();
                return unit;
            case 11:
                int i8 = MainActivity.defaultMode;
                mainActivity.backgroundLocationPrompt.setValue(false);
                return unit;
            case 12:
                int i9 = MainActivity.defaultMode;
                mainActivity.backgroundLocationDialogShown.setValue(false);
                return unit;
            case 13:
                // Requests background location without touching any dialog flag.
                if (Build.VERSION.SDK_INT >= 29) {
                    mainActivity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                return unit;
            case 14:
                int i10 = MainActivity.defaultMode;
                Object systemService = mainActivity.getSystemService("power");
                // A service object that is not a PowerManager counts as absent, which leads to the
                // direct exemption request below.
                final PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
                // If the app is already exempt, the general optimization list opens. Otherwise the
                // app asks for an exemption for itself through a package: URI built from its
                // package name.
                Intent intent = powerManager != null && powerManager.isIgnoringBatteryOptimizations(mainActivity.getPackageName())
                    ? new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                    : new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + mainActivity.getPackageName()));

                try {
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    Log.e("AlreTra_MainActivity", "Could not open battery settings: " + e.getMessage(), e);
                    // If the chosen screen cannot start, the general list is tried as a fallback,
                    // and a failure there is ignored.
                    try {
                        mainActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            case 15:
                int i11 = MainActivity.defaultMode;
                mainActivity.openAppSettings();
                return unit;
            case 16:
                int i12 = MainActivity.defaultMode;
                // The auto-revoke screen is only tried from API 30 on. On success the method
                // returns at once, so openAppSettings runs only on older versions or when starting
                // that screen throws.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS", Uri.parse("package:" + mainActivity.getPackageName())));
                        return unit;
                    } catch (Exception e2) {
                        Log.e("AlreTra_MainActivity", "Could not open auto-revoke settings: " + e2.getMessage(), e2);
                    }
                }
                mainActivity.openAppSettings();
                return unit;
            default:
                int i13 = MainActivity.defaultMode;
                // A device without a Bluetooth settings screen only produces a log entry; the user
                // sees nothing.
                try {
                    mainActivity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } catch (Exception e3) {
                    Log.e("AlreTra_MainActivity", "Could not open Bluetooth settings: " + e3.getMessage(), e3);
                }
                return unit;
        }
    }
}
