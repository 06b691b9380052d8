package app.alretra.ui

import scrolling.ItemScrollState
import scrolling.StateChangeHandler

internal suspend fun stateChangeCoroutine(oldState: ItemScrollState, newState: TunnelState) {
    // The tunnel state is passed on as its enum ordinal, so reordering TunnelState changes the
    // value sent.
    StateChangeHandler.run(oldState, newState.ordinal)
}
