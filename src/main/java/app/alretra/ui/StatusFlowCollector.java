package app.alretra.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Watches (tab index, flag) pairs and sends the pager back to page 0 when a guarded tab is opened
 * while locked.
 */
public final class StatusFlowCollector implements FlowCollector {
    public final SettingsStore settings;
    public final A.O_2 stateHolder;
    public final M.Y_2 scanning;
    public final M.Y_2 pendingState;
    public final M.Y_2 busyState;
    public final M.Y_2 connectedState;
    public final M.Y_2 errorState;

    public StatusFlowCollector(SettingsStore settingsStore, A.O_2 stateHolder, M.Y_2 scanning, M.Y_2 pendingState, M.Y_2 busyState, M.Y_2 connectedState, M.Y_2 errorState) {
        this.settings = settingsStore;
        this.stateHolder = stateHolder;
        this.scanning = scanning;
        this.pendingState = pendingState;
        this.busyState = busyState;
        this.connectedState = connectedState;
        this.errorState = errorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        int tabIndex = ((Number) pair.getFirst()).intValue();
        Unit unit = Unit.INSTANCE;
        // Pairs whose second value is true pass through with no effect.
        if (!((Boolean) pair.getSecond()).booleanValue()) {
            // The index must be a valid SettingsShortcut ordinal, or an
            // ArrayIndexOutOfBoundsException is thrown.
            SettingsShortcut tab = SettingsShortcut.values()[tabIndex];
            // Leaving the status tab while locked: remember the target tab and go back to the first page
            if (tab != SettingsShortcut.STATUS && WidgetKt.getBooleanState6(this.scanning) && !((Boolean) this.pendingState.getValue()).booleanValue()) {
                this.busyState.setValue(Boolean.FALSE);
                // The lockout seconds are cast to int, so large values wrap around.
                int intValue = (int) this.settings.getAdminPwLockoutSeconds();
                this.connectedState.setValue(Integer.valueOf(intValue));
                this.errorState.setValue(tab);
                // The scroll back to page 0 may suspend; its suspended marker must be returned
                // unchanged so the coroutine resumes properly.
                Object scrollResult = A.L_2.g(this.stateHolder, 0, continuation);
                if (scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return scrollResult;
                }
            }
        }
        return unit;
    }
}
