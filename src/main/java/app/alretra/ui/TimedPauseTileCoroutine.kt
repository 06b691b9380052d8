package app.alretra.ui

import org.ralrilin.alretra.TimedPauseTileService
import tiles.TileCollector

internal suspend fun timedPauseTileCoroutine(tileService: TimedPauseTileService) {
    // Same flow as the pause tile, with kind 2.
    TunnelStateHolder.defaultState.collect(TileCollector(2, tileService))
}
