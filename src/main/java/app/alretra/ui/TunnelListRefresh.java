/*
 * A zero-argument callback that hands the permissions required by the current settings to the
 * stored handler.
 */
package app.alretra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Passes the permissions currently required by the settings to the
// permission callback; all modes do the same.
public final class TunnelListRefresh extends Lambda implements Function0 {
    public final int mode;
    public final PasswordHandler tunnelsRefresher;
    public final SettingsStore prefs;

    /**
     * The handler is a PasswordHandler, invoked with one argument: the permission list.
     */
    public TunnelListRefresh(PasswordHandler passwordHandler, SettingsStore settingsStore, int mode) {
        super(0);
        this.mode = mode;
        this.tunnelsRefresher = passwordHandler;
        this.prefs = settingsStore;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // requiredPermissions runs on every call rather than at construction, so settings
                // changed after this object was built are included.
                this.tunnelsRefresher.invoke((Object) WidgetKt.requiredPermissions(this.prefs));
                return unit;
            case 1:
                this.tunnelsRefresher.invoke((Object) WidgetKt.requiredPermissions(this.prefs));
                return unit;
            default:
                this.tunnelsRefresher.invoke((Object) WidgetKt.requiredPermissions(this.prefs));
                return unit;
        }
    }
}
