/*
 * Holds two unrelated one-argument callbacks, and the constructor that is called fixes the mode.
 * The two constructors differ only in parameter order, so calling the wrong one swaps the
 * behavior. Mode 0 stores the salt and hash that AdminUnlock later reads under the same keys. Mode
 * 1 writes bluetooth_check_enabled and may start AlreTraService.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.ralrilin.alretra.AlreTraService;

// Two callbacks sharing one shape: the admin-password confirm handler hashes
// and saves the new password with a fresh salt (new-vs-changed log line), and
// the Bluetooth master switch persists the enable flag and, when the second
// state is set, starts the service and schedules the watchdog.
public final class PasswordAndBluetoothToggle extends Lambda implements Function1 {
    // 0 = password confirm, 1 = Bluetooth enable toggle
    public final int mode;
    public final SettingsStore prefs;
    public final MutableState bluetoothEnabledState;
    public final Context context;
    public final MutableState passwordSetState;

    /**
     * Selects mode 0. The third argument becomes passwordSetState and the fourth becomes
     * bluetoothEnabledState.
     */
    public PasswordAndBluetoothToggle(SettingsStore settingsStore, Context context,
         MutableState mutableState, MutableState mutableState2) {
        super(1);
        this.mode = 0;
        this.prefs = settingsStore;
        this.context = context;
        this.passwordSetState = mutableState;
        this.bluetoothEnabledState = mutableState2;
    }

    /**
     * Selects mode 1, with the two states in the same roles as in the other constructor.
     */
    public PasswordAndBluetoothToggle(SettingsStore settingsStore, MutableState mutableState, MutableState mutableState2,
                         Context context) {
        super(1);
        this.mode = 1;
        this.prefs = settingsStore;
        this.passwordSetState = mutableState;
        this.bluetoothEnabledState = mutableState2;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");
                MutableState mutableState = this.passwordSetState;
                // This is read before the state is set to true, so the log line can tell a first
                // password from a change.
                boolean alreadySet = ((Boolean) mutableState.getValue()).booleanValue();
                SettingsStore settingsStore = this.prefs;
                // A fresh random 16-byte salt on every save means the same password gives a
                // different stored hash each time.
                byte[] salt = new byte[16];
                new SecureRandom().nextBytes(salt);
                byte[] hash = SettingsStore.hashPassword(password, salt);
                // Salt and hash are written in one edit, so the pair changes together.
                settingsStore.prefs.edit().putString("admin_pw_salt", Base64.encodeToString(salt, 2))
                        .putString("admin_pw_hash", Base64.encodeToString(hash, 2)).apply();
                mutableState.setValue(Boolean.TRUE);
                // In this mode the second state is also switched on.
                this.bluetoothEnabledState.setValue(Boolean.TRUE);
                ProtocolLog instance = ProtocolLog.instance;
                Context context = this.context;
                instance.writeEntry(context, alreadySet ? "Admin password changed" : "Admin password set");
                return Unit.INSTANCE;
            }
            default: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                this.passwordSetState.setValue(Boolean.valueOf(isEnabled));
                SettingsStore settingsStore = this.prefs;
                SharedPreferences sharedPreferences = settingsStore.prefs;
                String key = "bluetooth_check_enabled";
                sharedPreferences.edit().putBoolean(key, isEnabled).apply();
                // Starting the service depends only on the second state, not on the new switch
                // value. It therefore also runs when the switch is turned off.
                if (((Boolean) this.bluetoothEnabledState.getValue()).booleanValue()) {
                    Context context2 = this.context;
                    ContextCompat.startForegroundService(context2, new Intent(context2, AlreTraService.class));
                    WidgetKt.scheduleWatchdog(context2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
