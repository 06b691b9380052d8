package app.alretra.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine AdminUnlock launches after an unlock: page to the tab that asked for the password. */
class SwitchTabAction(private val pager: PagerState, private val tab: SettingsShortcut, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The tab's ordinal is the page index, so SettingsShortcut's order must match the pager's page
     * order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { pager.animateScrollToPage(tab.ordinal) } as Function1<Continuation<Unit>, Any?>).invoke(completion)
}
