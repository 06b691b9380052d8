/*
 * Drives a Quick Settings tile for a timed pause, with the same listening lifecycle as the plain
 * pause tile: the tile is refreshed on start listening, a coroutine runs on the IO dispatcher
 * while it listens, and its scope is cancelled on stop. A click checks manualPauseActive and a
 * preference gate keyed on notif_timed_pause_enabled, sends TOGGLE_TIMED_PAUSE to the service and
 * redraws the tile. When no pause is active, the subtitle shows the configured duration, read from
 * the seconds key or derived from the minutes key.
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

import app.alretra.ui.TimedPauseTileCoroutine;
import app.alretra.ui.TunnelState;
import app.alretra.ui.TunnelStateHolder;
import app.alretra.ui.WidgetKt;

/**
 * Quick Settings tile for the timed pause.
 *
 * Same pattern as [PauseTileService]; the subtitle shows the configured pause duration.
 */
public final class TimedPauseTileService extends TileService {

    /**
     * Holds a scope only while the tile is listening; otherwise it is null.
     */
    public ListenScope listenJob;

    @Override
    public final void onStartListening() {
        super.onStartListening();
        refreshTile();

        // Keep the tile in sync with the state while it is visible.
        ScopeContext listenScope = CoroutineBuilders.createContext();
        // Each listening period gets its own scope on the IO dispatcher, so a cancelled period
        // cannot leak into the next one.
        listenJob = CoroutineBuilders.createScope(listenScope.getJob().plus(Dispatchers.getIO()));
        CoroutineBuilders.launch(listenJob, null, null,
                new TimedPauseTileCoroutine(this, null), 3);
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        ListenScope job = listenJob;
        if (job != null) {
            CoroutineBuilders.cancelScope(job, null);
        }
        // Cleared after cancellation so the next onStartListening starts fresh.
        listenJob = null;
    }

    @Override
    public final void onClick() {
        super.onClick();

        SharedPreferences prefs = getApplicationContext().getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        TunnelState state = (TunnelState) TunnelStateHolder.defaultState.getValue();
        // Uses notif_timed_pause_enabled (default true) plus the shared monitoring and admin
        // password conditions. With a stored admin_pw_hash, it passes only if
        // notif_buttons_allowed_with_pw is true.
        boolean notifTimedPauseAllowed = prefs.getBoolean("monitoring_enabled", false)
                && prefs.getBoolean("notif_timed_pause_enabled", true)
                && (!prefs.contains("admin_pw_hash")
                || prefs.getBoolean("notif_buttons_allowed_with_pw", false));

        // Any active manual pause lets the click through, so the tile can end it even when
        // starting a timed pause is not allowed.
        if (state.manualPauseActive || notifTimedPauseAllowed) {
            try {
                Intent serviceIntent = new Intent(this, AlreTraService.class);
                serviceIntent.setAction("org.ralrilin.alretra.action.TOGGLE_TIMED_PAUSE");
                serviceIntent.putExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE", "Quick Settings tile");
                ContextCompat.startForegroundService(this, serviceIntent);
            } catch (Exception e) {
                Log.e("AlreTra_TimedPauseTile", "Could not toggle timed pause: " + e.getMessage(), e);
            }
        }

        // Redrawn immediately. The service processes the toggle separately, so the previous state
        // may still show.
        refreshTile();
    }

    public final void refreshTile() {
        Tile tile = getQsTile();
        if (tile == null) return;

        SharedPreferences prefs = getApplicationContext().getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
        TunnelState state = (TunnelState) TunnelStateHolder.defaultState.getValue();
        boolean notifTimedPauseAllowed = prefs.getBoolean("monitoring_enabled", false)
                && prefs.getBoolean("notif_timed_pause_enabled", true)
                && (!prefs.contains("admin_pw_hash")
                || prefs.getBoolean("notif_buttons_allowed_with_pw", false));

        // The three-way state mapping matches the plain pause tile, but the gate here is the
        // timed-pause preference.
        tile.setState(state.manualPauseActive ? Tile.STATE_ACTIVE
                : (notifTimedPauseAllowed ? Tile.STATE_INACTIVE : Tile.STATE_UNAVAILABLE));
        // The paused icon is shared with the plain pause tile; the idle icon differs.
        tile.setIcon(Icon.createWithResource(this, state.manualPauseActive
                ? 2131165280
                : 2131165281));
        tile.setLabel(getString(2131558673));
        // Duration fallback: if notif_timed_pause_seconds exists, its value is used. Otherwise a
        // minutes value of 0 or more is multiplied by 60, so 45 gives 2700 and 0 gives 0. A
        // missing or negative minutes value gives 1800. The result goes to formatPauseDuration
        // together with three string resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Duration in seconds; older settings stored it in minutes, default is 30 minutes.
            tile.setSubtitle(state.manualPauseActive
                    ? getString(2131558674)
                    : WidgetKt.formatPauseDuration(
                            this,
                            prefs.contains("notif_timed_pause_seconds")
                                    ? prefs.getInt("notif_timed_pause_seconds", 1800)
                                    : (prefs.getInt("notif_timed_pause_minutes", -1) >= 0
                                    ? prefs.getInt("notif_timed_pause_minutes", -1) * 60
                                    : 1800),
                            2131558675,
                            2131558677,
                            2131558676));
        }
        // Pushes the state, icon, label and subtitle to the system in one update.
        tile.updateTile();
    }
}
