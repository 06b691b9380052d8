/*
 * A no-argument action bound to one SettingsShortcut. Invoking it runs WidgetKt.onTunnelSelected
 * with the stored pager state, state holders, scope and settings for that shortcut.
 * ProfileListLambda creates one per tab.
 */
package app.alretra.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class StatusRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsShortcut tab;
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
     * Arguments arrive in this order: pager, five state holders, dialogState, scope, settings,
     * shortcut. That is also the order handed to onTunnelSelected, while SettingsRefreshAction
     * takes the same values in a different order.
     */
    public StatusRefreshAction(PagerState stateHolder, MutableState statusState, MutableState pendingState, MutableState connectedState, MutableState busyState, MutableState errorState, MutableState dialogState, CoroutineScope scope, SettingsStore settingsStore, SettingsShortcut settingsShortcut) {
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
    public final Unit invoke() {
        // Exceptions from onTunnelSelected are not caught here, so they reach whoever invoked the
        // action.
        WidgetKt.onTunnelSelected(this.stateHolder, this.statusState, this.pendingState, this.connectedState, this.busyState, this.errorState, this.dialogState, this.scope, this.settings, this.tab);
        return Unit.INSTANCE;
    }
}
