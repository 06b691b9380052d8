// androidx.compose.foundation.pager.PagerState (the abstract state; e = scrollPosition, k = its scrollable state, l() = pageCount, m() = pageSize, k() = layoutInfo)
package A

import androidx.compose.foundation.pager.PagerState

abstract class L_2(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) : PagerState(currentPage, currentPageOffsetFraction) {
    @JvmField val e = B_2(this)
    /** The scrollable state: b = dispatchRawDelta, e = isScrollInProgress. */
    @JvmField val k = Scrolling(this)

    fun l(): Int = pageCount
    fun m(): Int = layoutInfo.pageSize
    fun k(): Layout = Layout(layoutInfo.pageSize, layoutInfo.pageSpacing)

    class Scrolling(private val state: PagerState) {
        fun b(delta: Float): Float = state.dispatchRawDelta(delta)
        fun e(): Boolean = state.isScrollInProgress
    }

    /** PagerLayoutInfo: b = pageSize, c = pageSpacing. */
    class Layout(@JvmField val b: Int, @JvmField val c: Int)
}
