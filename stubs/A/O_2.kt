// androidx.compose.foundation.pager.PagerState as rememberPagerState makes it (DefaultPagerState: the page count read from a lambda)
package A

class O_2(currentPage: Int, currentPageOffsetFraction: Float, private val updatedPageCount: () -> Int) :
    L_2(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()
}
