package app.alretra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same as StatusRefreshAction, but always selects the SETTINGS shortcut.
 */
public final class SettingsRefreshAction extends Lambda implements Function0 {
    public final SettingsStore settings;
    public final p2.w_2 scope;
    public final M.Y_2 statusState;
    public final M.Y_2 pendingState;
    public final M.Y_2 connectedState;
    public final M.Y_2 busyState;
    public final M.Y_2 errorState;
    public final M.Y_2 dialogState;
    public final A.O_2 stateHolder;

    public SettingsRefreshAction(SettingsStore settingsStore, p2.w_2 scope, M.Y_2 statusState, M.Y_2 pendingState, M.Y_2 connectedState, M.Y_2 busyState, M.Y_2 errorState, M.Y_2 dialogState, A.O_2 stateHolder) {
        super(0);
        this.settings = settingsStore;
        this.scope = scope;
        this.statusState = statusState;
        this.pendingState = pendingState;
        this.connectedState = connectedState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The shortcut is fixed, so this action does not depend on which tab is showing.
        WidgetKt.onTunnelSelected(this.stateHolder, this.statusState, this.pendingState, this.connectedState, this.busyState, this.errorState, this.dialogState, this.scope, this.settings, SettingsShortcut.SETTINGS);
        return Unit.INSTANCE;
    }
}
