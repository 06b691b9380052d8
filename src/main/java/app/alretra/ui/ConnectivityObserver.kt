/*
 * Runs a TransportPoller while the lifecycle owner is at least started, so VPN polling stops in
 * the background and starts again when the owner is started again.
 */
package app.alretra.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ConnectivityObserver(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {
    suspend fun run() {
        val appContext = context.applicationContext
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val poller = TransportPoller(connectivityManager)
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Suspends until the owner is destroyed, cancelling the endless poller whenever the
            // state drops below STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                poller.run()
            }
        }
    }
}
