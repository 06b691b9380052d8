// Stands for androidx.compose.foundation.lazy.LazyListState and its animateScrollToItem.
package scrolling

typealias ItemScrollState = androidx.compose.foundation.lazy.LazyListState

object StateChangeHandler {
    suspend fun run(state: ItemScrollState, index: Int) = state.animateScrollToItem(index)
}
