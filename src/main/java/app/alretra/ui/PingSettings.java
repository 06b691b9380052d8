/*
 * Three setters for the ping check, chosen by mode. Each writes the new value into the shared
 * MutableState first and into the preferences second. The two-argument constructor always gives
 * mode 2. The three-argument one takes the mode, and any value other than 0 or 1 falls through to
 * the interval branch.
 */
package app.alretra.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringFunctions;

// Small host/interval/enabled callbacks sharing one shape: write the prefs
// backing store and update the MutableState in lockstep; the interval one
// ignores non-numeric input and values below 1.
public final class PingSettings extends Lambda implements Function1 {
    // 0 = ping check enabled changed, 1 = ping host changed, 2 = safety check interval changed
    public final int mode;
    public final SettingsStore prefs;
    public final MutableState valueState;

    public PingSettings(SettingsStore settingsStore, MutableState mutableState, int mode) {
        super(1);
        this.mode = mode;
        this.prefs = settingsStore;
        this.valueState = mutableState;
    }

    public PingSettings(MutableState mutableState, SettingsStore settingsStore) {
        super(1);
        this.mode = 2;
        this.valueState = mutableState;
        this.prefs = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                this.valueState.setValue(Boolean.valueOf(isEnabled));
                this.prefs.prefs.edit().putBoolean("ping_check_enabled", isEnabled).apply();
                return unit;
            }
            case 1: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                this.valueState.setValue(value);
                // The host is stored exactly as typed, with no trimming or validation.
                this.prefs.prefs.edit().putString("ping_host", value).apply();
                return unit;
            }
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "text");
                // The text field state always receives what was typed, even when nothing is saved.
                this.valueState.setValue(it);
                Integer intOrNull = StringFunctions.toIntOrNull(it);
                if (intOrNull != null) {
                    int minutes = intOrNull.intValue();
                    // Examples: "15" stores 15. "0", and text that yields no integer, leave the
                    // stored interval unchanged.
                    if (minutes >= 1) {
                        SharedPreferences sharedPreferences = this.prefs.prefs;
                        sharedPreferences.edit().putInt("safety_check_interval_min", minutes >= 1 ? minutes : 1).apply();
                    }
                }
                return unit;
            }
        }
    }
}
