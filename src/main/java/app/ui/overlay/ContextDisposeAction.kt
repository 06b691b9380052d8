package app.ui.overlay

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/** What a DisposableEffect leaves: unregisters the receiver it registered on the context. */
class ContextDisposeAction(private val context: Context, private val kind: Int, private val receiver: BroadcastReceiver) : DisposableEffectResult {
    /**
     * The receiver must still be registered on this context, or unregisterReceiver throws
     * IllegalArgumentException.
     */
    override fun dispose() = context.unregisterReceiver(receiver)
}
