/*
 * Reacts to (tab index, Boolean) pairs collected from a flow. It acts only when the Boolean is
 * false, the tab is not STATUS, scanning is true and pendingState is false. In that case it clears
 * busyState, stores the admin lockout seconds and the target tab, and scrolls the pager back to
 * page 0. Any other pair leaves all state untouched.
 */
package app.alretra.ui;

import kotlin.Pair;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusFlowCollector implements FlowCollector {
    public final SettingsStore settings;
    public final PagerState stateHolder;
    public final MutableState scanning;
    public final MutableState pendingState;
    public final MutableState busyState;
    public final MutableState connectedState;
    public final MutableState errorState;

    public StatusFlowCollector(SettingsStore settingsStore, PagerState stateHolder, MutableState scanning, MutableState pendingState, MutableState busyState, MutableState connectedState, MutableState errorState) {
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
        if (!((Boolean) pair.getSecond()).booleanValue()) {
            // The index is used directly on SettingsShortcut.values(), so a value outside 0 to
            // values().length - 1 throws ArrayIndexOutOfBoundsException.
            SettingsShortcut tab = SettingsShortcut.values()[tabIndex];
            // Leaving the status tab while locked: remember the target tab and go back to the first page
            if (tab != SettingsShortcut.STATUS && ((Boolean) this.scanning.getValue()).booleanValue() && !((Boolean) this.pendingState.getValue()).booleanValue()) {
                this.busyState.setValue(Boolean.FALSE);
                // The lockout value is cast to int before it goes into connectedState. errorState
                // receives the target tab, and both are set before the scroll starts.
                int intValue = (int) this.settings.getAdminPwLockoutSeconds();
                this.connectedState.setValue(Integer.valueOf(intValue));
                this.errorState.setValue(tab);
                Object scrollResult = this.stateHolder.scrollToPage(0, 0f, continuation);
                // If scrollToPage suspends, its marker is returned so the coroutine resumes later;
                // otherwise emit finishes with Unit.
                if (scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return scrollResult;
                }
            }
        }
        return unit;
    }
}
