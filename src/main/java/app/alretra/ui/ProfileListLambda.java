/*
 * Emits one G1_2.b item per SettingsShortcut in the tab list and gives each a StatusRefreshAction
 * bound to that tab and to the shared state holders, scope and settings. The item whose ordinal
 * equals the int from stateHolder.e.b.g() is marked. No item is marked while scanning is true.
 */
package app.alretra.ui;

import K.G1_2;

import java.util.List;

import components.ContentSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileListLambda extends Lambda implements Function2 {
    public final List tabs;
    public final A.O_2 stateHolder;
    public final M.Y_2 scanning;
    public final SettingsStore settings;
    public final p2.w_2 scope;
    public final M.Y_2 statusState;
    public final M.Y_2 pendingState;
    public final M.Y_2 connectedState;
    public final M.Y_2 busyState;
    public final M.Y_2 errorState;

    public ProfileListLambda(List list, A.O_2 stateHolder, M.Y_2 scanning, SettingsStore settingsStore, p2.w_2 scope, M.Y_2 statusState, M.Y_2 pendingState, M.Y_2 connectedState, M.Y_2 busyState, M.Y_2 errorState) {
        super(2);
        this.tabs = list;
        this.stateHolder = stateHolder;
        this.scanning = scanning;
        this.settings = settingsStore;
        this.scope = scope;
        this.statusState = statusState;
        this.pendingState = pendingState;
        this.connectedState = connectedState;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.o_2 composer = (M.o_2)obj;
        // When the int masked with 11 equals 2 and composer.D() returns true, only composer.Q()
        // runs and no items are emitted.
        if ((((Number)obj2).intValue() & 11) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The list is cast to SettingsShortcut elements, so any other element type fails with
            // ClassCastException; items are emitted in list order.
            for (SettingsShortcut tab : (List<SettingsShortcut>) this.tabs) {
                boolean z = !((Boolean)this.scanning.getValue()) && this.stateHolder.e.b.g() == tab.ordinal();
                // The scanning state goes into the constructor's dialogState position after
                // errorState, so StatusRefreshAction stores it as dialogState.
                G1_2.b(
                    z,
                    new StatusRefreshAction(this.stateHolder, this.statusState, this.pendingState, this.connectedState, this.busyState, this.errorState, this.scanning, this.scope, this.settings, tab),
                    null,
                    false,
                    U.f_2.b(composer, -1825618918, new ContentSlot(12, tab)),
                    null,
                    0L, 0L, null, composer, 24576);
            }
        }
        return Unit.INSTANCE;
    }
}
