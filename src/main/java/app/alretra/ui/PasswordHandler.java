/*
 * Handles three password and permission callbacks for MainActivity, chosen by kind. Kind 0 checks
 * an admin password against a salted hash in shared preferences and, on success, closes the
 * password dialog and starts the export launcher. Kind 1 decrypts and imports settings with a
 * password. Any other kind records a location permission check and launches the permission
 * request.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.ralrilin.alretra.MainActivity;

public final class PasswordHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public PasswordHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays false unless the stored salt and hash are both present and the typed password
        // hashes to the stored value, so missing preferences count as a wrong password.
        boolean passwordMatches = false;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                String pw = (String) obj;
                int passwordMode = MainActivity.defaultMode;
                Context applicationContext = mainActivity.getApplicationContext();
                Context applicationContext2 = applicationContext.getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("alretra_prefs", 0);
                String string = sharedPreferences.getString("admin_pw_salt", null);
                if (string != null) {
                    String string2 = sharedPreferences.getString("admin_pw_hash", null);
                    if (string2 != null) {
                        byte[] salt = Base64.decode(string, 2);
                        byte[] expectedHash = Base64.decode(string2, 2);
                        // The password is hashed with the decoded salt by
                        // SettingsStore.hashPassword, then compared with MessageDigest.isEqual;
                        // arrays of different length never match.
                        if (MessageDigest.isEqual(SettingsStore.hashPassword(pw, salt), expectedHash)) {
                            passwordMatches = true;
                        }
                    }
                }
                M.f0_2 passwordErrorState = mainActivity.adminPasswordError;
                // A failure only sets the error flag and leaves the dialog open. Success clears
                // both flags, keeps the password in lastMessage, sets importPending and launches
                // exportLauncher with alretra_settings.json.
                if (!passwordMatches) {
                    passwordErrorState.setValue(Boolean.TRUE);
                } else {
                    mainActivity.adminPasswordDialogShown.setValue(Boolean.FALSE);
                    passwordErrorState.setValue(Boolean.FALSE);
                    mainActivity.lastMessage = pw;
                    mainActivity.importPending = true;
                    mainActivity.exportLauncher.launch("alretra_settings.json");
                }
                return unit;
            case 1:
                String password = (String) obj;
                int importMode = MainActivity.defaultMode;
                M.f0_2 importMessage = mainActivity.importErrorMessage;
                M.f0_2 importFlag = mainActivity.importSuccessFlag;
                String str = (String) importMessage.getValue();
                // Nothing happens unless importErrorMessage holds a string. That string is the
                // data handed to decryptSettings, together with the typed password and
                // replaceExisting.
                if (str != null) {
                    try {
                        Context applicationContext3 = mainActivity.getApplicationContext();
                        new SettingsStore(applicationContext3).decryptSettings(str, password, (Boolean) mainActivity.replaceExisting.getValue());
                        mainActivity.importErrorMessage.setValue(null);
                        importFlag.setValue(Boolean.FALSE);
                        mainActivity.onSettingsImported();
                    } catch (Exception e) {
                        E.s_2.u("Could not decrypt/import settings: ", e.getMessage(), "AlreTra_MainActivity", e);
                        importFlag.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            default:
                String[] perms = (String[]) obj;
                int permsMode = MainActivity.defaultMode;
                // pendingCheck is true when N1.f_2.j returns a nonzero value for
                // ACCESS_FINE_LOCATION. It is set before the launcher starts, so it reflects the
                // state at request time.
                mainActivity.pendingCheck = N1.f_2.j(mainActivity, "android.permission.ACCESS_FINE_LOCATION") != 0;
                mainActivity.permissionLauncher.launch(perms);
                return unit;
        }
    }
}
