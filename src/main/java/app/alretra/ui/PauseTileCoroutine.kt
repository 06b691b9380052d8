package app.alretra.ui

import kotlinx.coroutines.CoroutineScope
import org.ralrilin.alretra.PauseTileService
import tiles.TileCollector
import kotlin.coroutines.Continuation

internal suspend fun pauseTileCoroutine(tileService: PauseTileService) {
    // Tile kind 1 is passed with this service.
    TunnelStateHolder.defaultState.collect(TileCollector(1, tileService))
}

/** The tile's listening block in the form PauseTileService launches it: a suspend block over its scope. */
class PauseTileCoroutine(private val tileService: PauseTileService, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { pauseTileCoroutine(tileService) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
