package app.alretra.ui

import org.ralrilin.alretra.PauseTileService
import tiles.TileCollector

internal suspend fun pauseTileCoroutine(tileService: PauseTileService) {
    // Tile kind 1 is passed with this service.
    TunnelStateHolder.defaultState.collect(TileCollector(1, tileService))
}
