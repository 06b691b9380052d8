package tiles

import app.alretra.ui.TunnelState
import kotlinx.coroutines.flow.FlowCollector
import org.ralrilin.alretra.PauseTileService
import org.ralrilin.alretra.TimedPauseTileService

/** Re-renders a Quick Settings tile on every state it receives: kind 1 the pause tile, kind 2 the timed-pause tile. */
class TileCollector(private val kind: Int, private val tileService: Any) : FlowCollector<TunnelState> {
    override suspend fun emit(value: TunnelState) {
        // Any kind other than 1 is taken as the timed-pause tile. tileService must match its kind,
        // or the cast throws.
        if (kind == 1) (tileService as PauseTileService).refreshTile()
        else (tileService as TimedPauseTileService).refreshTile()
    }
}
