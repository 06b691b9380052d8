/*
 * Checks a typed admin password against the salted hash kept in shared preferences and drives the
 * unlock UI from the result. The salt and hash under admin_pw_salt and admin_pw_hash are the ones
 * PasswordAndBluetoothToggle writes. The failure counter and the lockout deadline live in the same
 * preferences, so they outlast this screen. attemptsState holds remaining lockout seconds, not a
 * count.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;

import androidx.compose.runtime.MutableState;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

// Handles the admin password entered to unlock a tab. While a lockout is
// running it only reports the remaining seconds. A correct password clears the
// failure count and the lockout, marks the screen unlocked and either unlocks
// the settings or switches to the requested tab. A wrong one counts the
// failure and, from the third failure on, locks input for 5 s per further
// failure, at most 30 s.
public final class AdminUnlock extends Lambda implements Function1 {
    public final SettingsStore prefs;
    public final Context context;
    public final MutableState attemptsState;
    public final CoroutineScope scope;
    public final PagerState action;
    public final MutableState unlockedState;
    public final SettingsShortcut tab;
    public final MutableState pendingTabState;
    public final MutableState wrongPasswordState;
    public final MutableState settingsUnlockedState;

    public AdminUnlock(SettingsStore settingsStore, Context context, SettingsShortcut settingsShortcut,
                 CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
                 MutableState mutableState4, MutableState mutableState5, PagerState unlockAction) {
        super(1);
        this.prefs = settingsStore;
        this.context = context;
        this.tab = settingsShortcut;
        this.scope = coroutineScope;
        this.attemptsState = mutableState;
        this.unlockedState = mutableState2;
        this.pendingTabState = mutableState3;
        this.wrongPasswordState = mutableState4;
        this.settingsUnlockedState = mutableState5;
        this.action = unlockAction;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        SettingsStore settingsStorePrefs = this.prefs;
        // This check comes first. During a lockout the password is neither hashed nor counted, so
        // waiting is the only way to get another try.
        int lockoutSeconds = (int) settingsStorePrefs.getAdminPwLockoutSeconds();
        if (lockoutSeconds > 0) {
            this.attemptsState.setValue(lockoutSeconds);
            return;
        }
        SharedPreferences sharedPreferences = settingsStorePrefs.prefs;
        String saltString = sharedPreferences.getString("admin_pw_salt", null);
        boolean isCorrect = false;
        if (saltString != null) {
            String hashString = sharedPreferences.getString("admin_pw_hash", null);
            if (hashString != null) {
                // Flag 2 is Base64.NO_WRAP, the same flag used when the password is saved.
                byte[] salt = Base64.decode(saltString, 2);
                byte[] expectedHash = Base64.decode(hashString, 2);
                // If either stored value is missing, the input counts as wrong. With no password
                // set, every attempt therefore adds a failure.
                isCorrect = MessageDigest.isEqual(SettingsStore.hashPassword(input, salt), expectedHash);
            }
        }
        MutableState mutableState = this.attemptsState;
        SettingsShortcut settingsShortcut = this.tab;
        Context context = this.context;
        if (isCorrect) {
            // Both the counter and the deadline are reset, so a later mistake starts the lockout
            // sequence from zero again.
            sharedPreferences.edit().putInt("admin_pw_failed_attempts", 0).apply();
            sharedPreferences.edit().putLong("admin_pw_lockout_until", 0L).apply();
            this.unlockedState.setValue(Boolean.TRUE);
            this.pendingTabState.setValue(null);
            this.wrongPasswordState.setValue(Boolean.FALSE);
            mutableState.setValue(0);
            ProtocolLog.instance.writeEntry(context, "Admin unlock successful (tab: " + settingsShortcut.name() + ")");
            if (settingsShortcut == SettingsShortcut.SETTINGS) {
                this.settingsUnlockedState.setValue(Boolean.TRUE);
                return;
            } else {
                // Any other tab is reached through a coroutine in the given scope that moves the
                // pager to it.
                CoroutineLauncher.launch(this.scope, null, null, new SwitchTabAction(this.action, settingsShortcut, null), 3);
                return;
            }
        }
        // apply() updates the in-memory preferences at once, so this read includes failures stored
        // earlier in the same session.
        int failed = sharedPreferences.getInt("admin_pw_failed_attempts", 0) + 1;
        sharedPreferences.edit().putInt("admin_pw_failed_attempts", failed).apply();
        long lockoutLevel = failed - 2;
        long delaySeconds = 0;
        // Worked values: failures 1 and 2 give no delay, 3 gives 5 s, 4 gives 10 s and 8 gives 30
        // s. Failure 9 would give 35 s but is capped at 30. The assignment inside the condition
        // only runs when the level is positive.
        if (lockoutLevel > 0 && (delaySeconds = lockoutLevel * 5) > 30) {
            delaySeconds = 30;
        }
        if (delaySeconds > 0) {
            sharedPreferences.edit().putLong("admin_pw_lockout_until", System.currentTimeMillis() + (delaySeconds * 1000)).apply();
        }
        this.wrongPasswordState.setValue(Boolean.TRUE);
        // This is read after the new deadline has been written, so the lockout that this failure
        // just started can be shown.
        mutableState.setValue((int) settingsStorePrefs.getAdminPwLockoutSeconds());
        ProtocolLog.instance.writeEntry(context, "Admin unlock failed: wrong password (tab: " + settingsShortcut.name() + ")");
    }
}
