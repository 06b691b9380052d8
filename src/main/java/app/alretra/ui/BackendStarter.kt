/*
 * When enabled, moves the pager back to its first page unless it already shows it.
 */
package app.alretra.ui

import androidx.compose.foundation.pager.PagerState

class BackendStarter(
    private val enabled: Boolean,
    private val backend: PagerState
) {
    suspend fun run() {
        if (enabled) {
            if (backend.currentPage != 0) backend.scrollToPage(0)
        }
    }
}
