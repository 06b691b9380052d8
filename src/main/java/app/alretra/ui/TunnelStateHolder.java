package app.alretra.ui;

import flow.MutableStateFlow;
import flow.StateFlowKt;

public abstract class TunnelStateHolder {

    /**
     * The initial state has every flag false, a count of 0 and null strings and pause time.
     */
    public static final MutableStateFlow defaultState = StateFlowKt.MutableStateFlow(new TunnelState(false, null, false, false, 0, false, false, null, false, false, null));

    public static MutableStateFlow getDefaultState() {
        return defaultState;
    }
}
