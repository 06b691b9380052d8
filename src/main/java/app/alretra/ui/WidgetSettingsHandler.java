/*
 * One-argument handlers for the notification buttons, the timed pause length, the widget
 * background and logging, chosen by mode. Each puts the value into its MutableState, writes the
 * preference, then refreshes the notification, all widgets, or both. Mode 2 does its refresh only
 * when the value is accepted. The four-argument constructor accepts any mode, and values outside 0
 * to 5 take the logging branch, which the three-argument constructor selects directly.
 */
package app.alretra.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.ralrilin.alretra.StatusPauseWidgetProvider;
import util.NumberUtils;

// Small settings callbacks with the same shape: store the new value in the
// backing MutableState and in prefs, then refresh the notification or the
// widgets. Only the pref key / compute step / refresh target differ; the
// last one toggles logging and logs the change.
public final class WidgetSettingsHandler extends Lambda implements Function1 {
    // 0 = pause btn, 1 = timed-pause btn, 2 = secs, 3 = cmds-w-pw, 4 = style, 5 = opac, 6 = logging toggle
    public final int mode;
    public final SettingsStore prefs;
    public final MutableState valueState;
    public final Context context;

    public WidgetSettingsHandler(SettingsStore settingsStore, MutableState mutableState, Context context, int mode) {
        super(1);
        this.mode = mode;
        this.prefs = settingsStore;
        this.valueState = mutableState;
        this.context = context;
    }

    public WidgetSettingsHandler(SettingsStore settingsStore, Context context, MutableState mutableState) {
        super(1);
        this.mode = 6;
        this.prefs = settingsStore;
        this.context = context;
        this.valueState = mutableState;
    }

    /** invoke under the name the card lambdas call it by. */
    public final Object i(Object obj) {
        // Same as invoke. The argument type must match the mode, or the cast in that branch
        // throws.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsStore settingsStore = this.prefs;
        Context context = this.context;
        MutableState mutableState = this.valueState;
        switch (this.mode) {
            case 0:
                // Modes 0, 1 and 3 differ only in the preference key they write.
                boolean isEnabled = ((Boolean) obj).booleanValue();
                mutableState.setValue(isEnabled);
                settingsStore.prefs.edit().putBoolean("notif_pause_enabled", isEnabled).apply();
                WidgetKt.refreshNotification(settingsStore, context);
                return unit;
            case 1:
                boolean isEnabled2 = ((Boolean) obj).booleanValue();
                mutableState.setValue(isEnabled2);
                settingsStore.prefs.edit().putBoolean("notif_timed_pause_enabled", isEnabled2).apply();
                WidgetKt.refreshNotification(settingsStore, context);
                return unit;
            case 2:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "text");
                // Only digits are kept, and at most the last five of them, so the value always
                // fits an int. For example, "1a2b345678" keeps "12345678" and becomes "45678".
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char digit = input.charAt(i);
                    if (Character.isDigit(digit)) {
                        digits.append(digit);
                    }
                }
                String string = digits.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                String value = StringsKt.takeLast(string, 5);
                // The state receives the filtered text, not the raw input.
                mutableState.setValue(value);
                int parsed = NumberUtils.parseIntOrZero((String) mutableState.getValue());
                // A result below 1, such as from "0" or "000", updates the field but not the
                // stored seconds.
                if (parsed >= 1) {
                    settingsStore.setNotifTimedPauseSeconds(parsed);
                    WidgetKt.refreshNotification(settingsStore, context);
                    // The widget's timed-pause button shows the length too.
                    WidgetKt.updateAllWidgets(context);
                }
                return unit;
            case 3:
                boolean isEnabled3 = ((Boolean) obj).booleanValue();
                mutableState.setValue(isEnabled3);
                settingsStore.prefs.edit().putBoolean("notif_buttons_allowed_with_pw", isEnabled3).apply();
                WidgetKt.refreshNotification(settingsStore, context);
                return unit;
            case 4:
                String style = (String) obj;
                Intrinsics.checkNotNullParameter(style, "style");
                mutableState.setValue(style);
                // Any string is stored as the style; it is not checked against known styles.
                settingsStore.prefs.edit().putString("widget_background_style", style).apply();
                WidgetKt.updateAllWidgets(context);
                return unit;
            case 5:
                int opacity = ((Number) obj).intValue();
                // The state keeps the value as given, but the stored opacity is clamped to 0 to
                // 100. For example, 130 stays 130 in the state and is saved as 100.
                mutableState.setValue(opacity);
                settingsStore.prefs.edit().putInt("widget_background_opacity", NumberUtils.coerceIn(opacity, 0, 100)).apply();
                WidgetKt.updateAllWidgets(context);
                return unit;
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                mutableState.setValue(enabled);
                // The flag is set before the "enabled" entry and cleared after the "being
                // disabled" entry, so both entries are written while logging_enabled is true.
                if (enabled) {
                    settingsStore.prefs.edit().putBoolean("logging_enabled", true).apply();
                    ProtocolLog.instance.writeEntry(context, "Logging enabled");
                    return unit;
                }
                ProtocolLog.instance.writeEntry(context, "Logging being disabled");
                settingsStore.prefs.edit().putBoolean("logging_enabled", false).apply();
                return unit;
        }
    }
}
