/*
 * Drives a Quick Settings tile that requests or ends a manual pause. While the tile is listening,
 * a coroutine runs on the IO dispatcher in a scope held in listenJob, and onStopListening cancels
 * that scope. onClick and refreshTile both read TunnelStateHolder.defaultState and the same
 * preference gate; a click sends TOGGLE_PAUSE to the service and then redraws the tile.
 */
package org.ralrilin.alretra;

import android.util.Log;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import coroutines.CoroutineBuilders;
import coroutines.ScopeContext;

import kotlinx.coroutines.Dispatchers;
import dispatch.ListenScope;

import app.alretra.ui.PauseTileCoroutine;
import app.alretra.ui.TunnelState;
import app.alretra.ui.TunnelStateHolder;

/**
 * Quick Settings tile for the global manual pause.
 *
 * A click asks the service to toggle the pause; the tile is refreshed right away
 * and kept up to date while it is listening.
 */
public final class PauseTileService extends TileService {

    /**
     * Holds a scope only between onStartListening and onStopListening; otherwise it is null.
     */
    public ListenScope listenJob;

    @Override
    public final void onStartListening() {
        super.onStartListening();
        refreshTile();

        // Keep the tile in sync with the state while it is visible.
        ScopeContext listenScope = CoroutineBuilders.createContext();
        // A fresh scope on the IO dispatcher is created for each listening period, so cancelling
        // one period never affects the next.
        listenJob = CoroutineBuilders.createScope(listenScope.getJob().plus(Dispatchers.getIO()));
        CoroutineBuilders.launch(listenJob, null, null,
                new PauseTileCoroutine(this, null), 3);
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        ListenScope job = listenJob;
        if (job != null) {
            // Cancelling the scope stops the coroutine launched in onStartListening. Clearing the
            // field afterwards leaves nothing stale behind.
            CoroutineBuilders.cancelScope(job, null);
        }
        listenJob = null;
    }

    @Override
    public final void onClick() {
        super.onClick();

        SharedPreferences prefs = getApplicationContext().getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        TunnelState state = (TunnelState) TunnelStateHolder.defaultState.getValue();
        // Pausing is allowed only if monitoring is on, notif_pause_enabled is true (default true),
        // and either no admin_pw_hash is stored or notif_buttons_allowed_with_pw is true. Example:
        // monitoring on, pause key absent, hash present, allowed key absent gives false.
        boolean notifPauseAllowed = prefs.getBoolean("monitoring_enabled", false)
                && prefs.getBoolean("notif_pause_enabled", true)
                && (!prefs.contains("admin_pw_hash")
                || prefs.getBoolean("notif_buttons_allowed_with_pw", false));

        // Ending an active pause is always forwarded; only starting one is gated.
        if (state.manualPauseActive || notifPauseAllowed) {
            try {
                Intent serviceIntent = new Intent(this, AlreTraService.class);
                serviceIntent.setAction("org.ralrilin.alretra.action.TOGGLE_PAUSE");
                serviceIntent.putExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE", "Quick Settings tile");
                ContextCompat.startForegroundService(this, serviceIntent);
            } catch (Exception e) {
                Log.e("AlreTra_PauseTile", "Could not toggle pause: " + e.getMessage(), e);
            }
        }

        // The tile is redrawn at once. The service handles the intent separately, so this redraw
        // can still show the previous pause state.
        refreshTile();
    }

    public final void refreshTile() {
        Tile tile = getQsTile();
        // With no tile object there is nothing to draw.
        if (tile == null) return;

        SharedPreferences prefs = getApplicationContext().getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        TunnelState state = (TunnelState) TunnelStateHolder.defaultState.getValue();
        boolean notifPauseAllowed = prefs.getBoolean("monitoring_enabled", false)
                && prefs.getBoolean("notif_pause_enabled", true)
                && (!prefs.contains("admin_pw_hash")
                || prefs.getBoolean("notif_buttons_allowed_with_pw", false));

        // Paused gives ACTIVE, pausable gives INACTIVE, and otherwise UNAVAILABLE.
        tile.setState(state.manualPauseActive ? Tile.STATE_ACTIVE
                : (notifPauseAllowed ? Tile.STATE_INACTIVE : Tile.STATE_UNAVAILABLE));
        tile.setIcon(Icon.createWithResource(this, state.manualPauseActive
                ? 2131165280
                : 2131165279));
        tile.setLabel(getString(2131558670));
        // Tile subtitles exist only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.setSubtitle(getString(state.manualPauseActive
                    ? 2131558671
                    : 2131558672));
        }
        tile.updateTile();
    }
}
