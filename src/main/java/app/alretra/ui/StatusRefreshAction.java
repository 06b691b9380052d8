package app.alretra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one tab; it passes the tab given at construction to onTunnelSelected along
 * with the shared UI state.
 */
public final class StatusRefreshAction extends Lambda implements Function0 {
    public final SettingsShortcut tab;
    public final SettingsStore settings;
    public final p2.w_2 scope;
    public final M.Y_2 statusState;
    public final M.Y_2 pendingState;
    public final M.Y_2 connectedState;
    public final M.Y_2 busyState;
    public final M.Y_2 errorState;
    public final M.Y_2 dialogState;
    public final A.O_2 stateHolder;

    public StatusRefreshAction(A.O_2 stateHolder, M.Y_2 statusState, M.Y_2 pendingState, M.Y_2 connectedState, M.Y_2 busyState, M.Y_2 errorState, M.Y_2 dialogState, p2.w_2 scope, SettingsStore settingsStore, SettingsShortcut settingsShortcut) {
        super(0);
        this.tab = settingsShortcut;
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
        // The argument order here differs from the constructor's, so keep it in line with
        // onTunnelSelected's parameters.
        WidgetKt.onTunnelSelected(this.stateHolder, this.statusState, this.pendingState, this.connectedState, this.busyState, this.errorState, this.dialogState, this.scope, this.settings, this.tab);
        return Unit.INSTANCE;
    }
}
