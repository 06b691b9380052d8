/*
 * Runs as a WorkManager worker that starts the monitoring service when the monitoring_enabled
 * preference is true. doWork finishes without suspending; the serviceRunning flag from
 * TunnelStateHolder only chooses which log lines are written. Every path returns success,
 * including errors.
 */
package org.ralrilin.alretra;


import kotlin.coroutines.Continuation;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import app.alretra.ui.ProtocolLog;
import app.alretra.ui.TunnelState;
import app.alretra.ui.TunnelStateHolder;

/**
 * WorkManager watchdog: if monitoring is enabled, (re)starts the monitoring
 * service and logs whether it was already running.
 */
public final class WatchdogWorker extends CoroutineWorker {

    public WatchdogWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        Context context = getApplicationContext();
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
            boolean monitoring = prefs.getBoolean("monitoring_enabled", false);
            // Disabled monitoring is reported as success, so WorkManager does not retry this run.
            if (!monitoring) {
                Log.d("AlreTra_Watchdog", "Watchdog: monitoring is disabled, nothing to do");
                return Result.success();
            }

            // This flag only selects the message. The start request below is sent in both cases.
            boolean running = ((TunnelState) TunnelStateHolder.defaultState.getValue()).serviceRunning;
            if (running) {
                // Service is running: only a check-in.
                Log.d("AlreTra_Watchdog", "Watchdog: service already running, sending routine check-in only");
            } else {
                // Service is down: restart it.
                Log.w("AlreTra_Watchdog", "Watchdog: service was not running - restarting it");
                // Only a restart reaches the app's own log; routine check-ins go only to logcat.
                ProtocolLog.instance.writeEntry(context, "Watchdog: service was not running, restarted it");
            }

            Intent serviceIntent = new Intent(context, AlreTraService.class);
            // Also sent when the service is already running; the request is then delivered to the
            // existing service.
            ContextCompat.startForegroundService(context, serviceIntent);
        } catch (Exception e) {
            Log.e("AlreTra_Watchdog", "Watchdog: error while ensuring the service is running: " + e.getMessage(), e);
            ProtocolLog.instance.writeEntry(
                    context,
                    "Watchdog: service could not be started (" + e.getClass().getSimpleName() + ": " + e.getMessage() + ")"
            );
            // Failures still return success, so WorkManager neither retries nor backs off. The
            // error is visible only in logcat and the app log.
            return Result.success();
        }

        return Result.success();
    }
}
