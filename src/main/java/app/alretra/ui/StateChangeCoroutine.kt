package app.alretra.ui

import scrolling.ItemScrollState
import scrolling.StateChangeHandler

internal suspend fun stateChangeCoroutine(oldState: ItemScrollState, newState: SettingsShortcut) {
    // The screen is passed on as its enum ordinal, so reordering SettingsShortcut changes the
    // value sent.
    StateChangeHandler.run(oldState, newState.ordinal)
}
