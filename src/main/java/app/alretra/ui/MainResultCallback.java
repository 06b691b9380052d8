/*
 * Handles activity results for MainActivity, and mode picks which result is meant. Mode 0 takes a
 * permission map, mode 1 only counts the result, mode 2 takes a URI to export settings to, and any
 * other mode takes a URI to import settings from. Modes 0 and 1 increment the activity's
 * resumeCount. Export writes plain or password-encrypted JSON produced by SettingsStore. Import
 * reads the whole file, decides whether it is plain or encrypted settings, and stores the raw text
 * and an encrypted flag in the activity's observable state.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONObject;
import org.ralrilin.alretra.MainActivity;
import org.ralrilin.alretra.R;

public final class MainResultCallback implements e.b_2 {
    public final int mode;
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        T1.j unit;
        final MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                final Map it = (Map) obj;
                int i = MainActivity.defaultMode;
                M.c0_2 resumeCounter = activity.resumeCount;
                // resumeCount grows on every permission result, whether or not the follow-up check
                // below runs.
                resumeCounter.h(resumeCounter.g() + 1);
                // The follow-up check runs only when pendingCheck was set and on API 29 or later,
                // where background location is requested separately.
                if (activity.pendingCheck && Build.VERSION.SDK_INT >= 29) {
                    final boolean fineGranted = N1.f_2.j(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
                    final boolean backgroundGranted = N1.f_2.j(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
                    // Foreground location granted but background not: offer the follow-up prompt
                    if (fineGranted && !backgroundGranted) {
                        Context appContext = activity.getApplicationContext();
                        final SharedPreferences prefs = appContext.getApplicationContext()
                            .getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
                        // The preference records that the follow-up was offered. The early return
                        // skips onPermissionsHandled on this path.
                        prefs.edit().putBoolean("bg_location_followup_shown", true).apply();
                        activity.backgroundLocationDialogShown.setValue(Boolean.TRUE);
                        activity.pendingCheck = false;
                        return;
                    }
                }
                // pendingCheck is cleared on both paths, so a later permission result does not
                // repeat the check.
                activity.pendingCheck = false;
                activity.onPermissionsHandled();
                break;
            case 1:
                final int i2 = MainActivity.defaultMode;
                M.c0_2 resumeCounter2 = activity.resumeCount;
                resumeCounter2.h(resumeCounter2.g() + 1);
                break;
            case 2:
                final Uri uri = (Uri) obj;
                int i3 = MainActivity.defaultMode;
                // A null URI, or a result with no export pending, is ignored. importPending is
                // cleared before any work, so one request is handled only once even if writing
                // fails.
                if (uri != null && activity.importPending) {
                    activity.importPending = false;
                    // lastMessage holds the export password when one was entered. It is read and
                    // cleared at once, so it does not stay on the activity.
                    final String password = activity.lastMessage;
                    activity.lastMessage = null;
                    try {
                        Context applicationContext = activity.getApplicationContext();
                        SettingsStore settingsStore = new SettingsStore(applicationContext);
                        // Without a password the settings are exported as plain JSON; with one
                        // they are encrypted using it.
                        String exportPlainSettings = password == null ? settingsStore.exportPlainSettings() : settingsStore.encryptSettings(password);
                        OutputStream openOutputStream = activity.getContentResolver().openOutputStream(uri);
                        if (openOutputStream != null) {
                            try {
                                OutputStream outputStream = openOutputStream;
                                byte[] bytes = exportPlainSettings.getBytes(o2.a_2.a);
                                outputStream.write(bytes);
                            } catch (Throwable t) {
                                a.a_2.o(openOutputStream, t);
                                throw t;
                            }
                            a.a_2.o(openOutputStream, null);
                            unit = T1.j.a;
                        } else unit = null;
                        // A null stream from the content resolver leaves unit null. That is turned
                        // into an IOException, so the same log entry and failure toast as a write
                        // error follow.
                        if (unit == null) {
                            throw new IOException("Could not open output stream");
                        }
                        ProtocolLog protocolLog = ProtocolLog.instance;
                        Context applicationContext2 = activity.getApplicationContext();
                        // The entry records whether encryption was used. writeEntry writes nothing
                        // while logging is disabled.
                        protocolLog.writeEntry(applicationContext2, password != null ? "Settings exported (encrypted)" : "Settings exported (unencrypted)");
                        Toast.makeText(activity, activity.getString(R.string.settings_export_success), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e("AlreTra_MainActivity", "Could not export settings: " + e.getMessage(), e);
                        Toast.makeText(activity, activity.getString(R.string.settings_export_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                final Uri uri2 = (Uri) obj;
                int i4 = MainActivity.defaultMode;
                // These two state holders are what the activity observes to continue the import.
                // Both are set only when one of the two formats matches.
                M.f0_2 encryptedImport = activity.importInProgress;
                M.f0_2 importJson = activity.pendingImportJson;
                if (uri2 != null) {
                    try {
                        InputStream openInputStream = activity.getContentResolver().openInputStream(uri2);
                        if (openInputStream != null) {
                            final String str;
                            try {
                                InputStream inputStream = openInputStream;
                                // The buffer starts at 8192 bytes, or at available() if that is
                                // larger. The loop copies 8192-byte chunks until read returns -1,
                                // so files of any length are read whole.
                                int initialSize = Math.max(8192, inputStream.available());
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(initialSize);
                                byte[] buffer = new byte[8192];
                                for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                Charset charset = o2.a_2.a;
                                str = new String(byteArray, charset);
                            } catch (Throwable t) {
                                a.a_2.o(openInputStream, t);
                                throw t;
                            }
                            a.a_2.o(openInputStream, null);
                            // Plain format is tried first: format must be alretra-plain-settings
                            // and a settings key must be present. A parse error falls through to
                            // the encrypted check instead of failing.
                            try {
                                JSONObject json = new JSONObject(str);
                                if ("alretra-plain-settings".equals(json.optString("format")) && json.has("settings")) {
                                    // The raw text is stored, not the parsed object, and the false
                                    // flag marks the import as unencrypted.
                                    importJson.setValue(str);
                                    encryptedImport.setValue(Boolean.FALSE);
                                    return;
                                }
                            } catch (Exception ignored) {
                            }
                            try {
                                JSONObject encryptedJson = new JSONObject(str);
                                // Besides the format marker, an encrypted file needs all three of
                                // salt, iv and ciphertext. Missing any one makes it invalid.
                                if ("alretra-encrypted-settings".equals(encryptedJson.optString("format")) && encryptedJson.has("salt") && encryptedJson.has("iv") && encryptedJson.has("ciphertext")) {
                                    importJson.setValue(str);
                                    encryptedImport.setValue(Boolean.TRUE);
                                    return;
                                }
                            } catch (Exception ignored2) {
                            }
                            // Reached when neither format matches, including text that is not JSON
                            // at all.
                            Toast.makeText(activity, activity.getString(R.string.settings_import_invalid_format), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A null input stream becomes an IOException, so it gets the same log
                        // entry and invalid-format toast as a read error.
                        throw new IOException("Could not open input stream");
                    } catch (Exception e2) {
                        Log.e("AlreTra_MainActivity", "Could not read backup file: " + e2.getMessage(), e2);
                        Toast.makeText(activity, activity.getString(R.string.settings_import_invalid_format), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
