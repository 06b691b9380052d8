/*
 * A no-argument action that runs WidgetKt.onTunnelSelected with its stored pager state, state
 * holders, scope and settings, always selecting SettingsShortcut.SETTINGS. It matches
 * StatusRefreshAction except that the shortcut is fixed rather than passed in.
 */
package app.alretra.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsStore settings;
    public final CoroutineScope scope;
    public final MutableState statusState;
    public final MutableState pendingState;
    public final MutableState connectedState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState dialogState;
    public final PagerState stateHolder;

    /**
     * Unlike StatusRefreshAction's constructor, this one takes the settings store and scope first,
     * so callers must follow this order. The fields are then passed to onTunnelSelected in its own
     * fixed order.
     */
    public SettingsRefreshAction(SettingsStore settingsStore, CoroutineScope scope, MutableState statusState, MutableState pendingState, MutableState connectedState, MutableState busyState, MutableState errorState, MutableState dialogState, PagerState stateHolder) {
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
    public final Unit invoke() {
        WidgetKt.onTunnelSelected(this.stateHolder, this.statusState, this.pendingState, this.connectedState, this.busyState, this.errorState, this.dialogState, this.scope, this.settings, SettingsShortcut.SETTINGS);
        return Unit.INSTANCE;
    }
}
