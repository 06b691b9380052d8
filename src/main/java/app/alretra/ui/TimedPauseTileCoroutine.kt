/*
 * Passes every state from TunnelStateHolder.defaultState to a TileCollector built with 2 and the
 * timed tile service. TimedPauseTileCoroutine wraps that suspend call as a function of scope and
 * continuation.
 */
package app.alretra.ui

import kotlinx.coroutines.CoroutineScope
import org.ralrilin.alretra.TimedPauseTileService
import tiles.TileCollector
import kotlin.coroutines.Continuation

internal suspend fun timedPauseTileCoroutine(tileService: TimedPauseTileService) {
    TunnelStateHolder.defaultState.collect(TileCollector(2, tileService))
}

/** The timed tile's listening block in the form TimedPauseTileService launches it. */
class TimedPauseTileCoroutine(private val tileService: TimedPauseTileService, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { timedPauseTileCoroutine(tileService) }

    /**
     * The body is invoked directly with the given continuation, and the scope argument is not
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
