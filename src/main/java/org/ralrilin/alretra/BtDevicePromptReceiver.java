package org.ralrilin.alretra;


import androidx.core.content.ContextCompat;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.alretra.ui.ProtocolLog;
import app.alretra.ui.WidgetKt;

/**
 * Handles the answer to the "Is this an Android Auto vehicle?" notification.
 *
 * - YES: adds the device address to the selected Bluetooth devices and kicks the service.
 * - NO: only logs the answer.
 *
 * Afterwards a pending prompt for the same address is cleared, the widgets are
 * updated and the notification is cancelled.
 */
public final class BtDevicePromptReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String address = intent.getStringExtra("extra_bt_address");
        int notificationId = intent.getIntExtra("extra_notification_id", -1);
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);

        // A YES without an address falls through to the clean-up below and stores nothing.
        if ("org.ralrilin.alretra.action.BT_PROMPT_YES".equals(intent.getAction())
                && address != null) {
            Set<String> empty = Collections.emptySet();
            // The set returned by getStringSet must not be modified in place, so it is copied into
            // a new set before the address is added.
            Set<String> confirmed = prefs.getStringSet("selected_bt_devices", empty);
            // The null check covers a stored value that is null; duplicates collapse because the
            // copy is a set, and insertion order is kept.
            LinkedHashSet<String> updated = new LinkedHashSet<>(confirmed != null ? confirmed : empty);
            updated.add(address);
            prefs.edit()
                    .putStringSet("selected_bt_devices", updated)
                    .apply();
            Log.i("AlreTra_BtPrompt", "Device confirmed as Android Auto vehicle: " + address);
            ProtocolLog.instance.writeEntry(context, "BT prompt answered: YES (Android Auto) for " + address);
            try {
                Intent serviceIntent = new Intent(context, AlreTraService.class);
                // The service is kicked so it can pick up the newly confirmed device; a failure is
                // only logged and the prompt is still cleared.
                ContextCompat.startForegroundService(context, serviceIntent);
            } catch (Exception e) {
                Log.e("AlreTra_BtPrompt", "Could not kick service after confirmation: "
                        + e.getMessage(), e);
            }
        } else if ("org.ralrilin.alretra.action.BT_PROMPT_NO".equals(intent.getAction())
                && address != null) {
            // "No": nothing to store, only log the answer.
            ProtocolLog.instance.writeEntry(context, "BT prompt answered: NO for " + address);
        }

        // Also clear the pending prompt if it belongs to the same device.
        if (address != null && address.equals(prefs.getString("pending_bt_prompt_address", null))) {
            // Putting null removes the key. The two separate edits each apply on their own, so a
            // reader could briefly see the address gone but the name still present.
            prefs.edit().putString("pending_bt_prompt_address", null).apply();
            prefs.edit().putString("pending_bt_prompt_name", null).apply();
        }
        // The widgets refresh on every broadcast, even one with no matching action or no address.
        WidgetKt.updateAllWidgets(context);

        // -1 is the default when the extra is missing, meaning there is no notification to cancel.
        if (notificationId != -1) {
            try {
                NotificationManager mgr = null;
                // The type check guards against a null or unexpected service object; any failure
                // while cancelling is swallowed.
                Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (systemService instanceof NotificationManager) {
                    mgr = (NotificationManager) systemService;
                }
                if (mgr != null) {
                    mgr.cancel(notificationId);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
