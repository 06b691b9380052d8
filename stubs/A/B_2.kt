// androidx.compose.foundation.pager.PagerScrollPosition (b = currentPage, c = currentPageOffsetFraction, each read with g()), read through the public PagerState
package A

import androidx.compose.foundation.pager.PagerState

class B_2(state: PagerState) {
    @JvmField val b = Page(state)
    @JvmField val c = OffsetFraction(state)

    class Page(private val state: PagerState) { fun g(): Int = state.currentPage }
    class OffsetFraction(private val state: PagerState) { fun g(): Float = state.currentPageOffsetFraction }
}
