package org.ralrilin.alretra;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.alretra.ui.ProtocolLog;
import app.alretra.ui.WidgetKt;

/**
 * Reacts to device boot (locked and unlocked) and to updates of this app:
 * schedules the watchdog, writes a log entry and restarts the monitoring
 * service if monitoring is enabled.
 */
public final class BootReceiver extends BroadcastReceiver {

    /**
     * Broadcasts with a null action are ignored; only the three listed actions do any work,
     * everything else falls through to the default branch.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_LOCKED_BOOT_COMPLETED:
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_MY_PACKAGE_REPLACED: {
                // The watchdog is scheduled on every handled action, even when monitoring is off,
                // so the worker itself decides whether there is anything to do.
                WidgetKt.scheduleWatchdog(context);
                ProtocolLog.instance.writeEntry(context, "Device booted / app updated (action: " + action + ")");

                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
                boolean monitoring = prefs.getBoolean("monitoring_enabled", false);
                // Defaults to false, so a missing preference never starts the service.
                if (!monitoring) return;

                Log.i("AlreTra_Boot", "Starting service after: " + action);
                Intent serviceIntent = new Intent(context, AlreTraService.class);
                try {
                    // Starting a service from a boot broadcast can be refused by the platform; the
                    // failure is caught so the receiver still returns normally.
                    ContextCompat.startForegroundService(context, serviceIntent);
                } catch (Exception e) {
                    Log.e("AlreTra_Boot", "Service could not be started", e);
                    // Also record the failure in the app's own log so it is visible to the user.
                    ProtocolLog.instance.writeEntry(
                            context,
                            "Service start failed after " + action + " ("
                                    + e.getClass().getSimpleName() + ": " + e.getMessage() + ")"
                    );
                }
                break;
            }
            default:
                break;
        }
    }
}
