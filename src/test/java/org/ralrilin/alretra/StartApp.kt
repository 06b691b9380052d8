package org.ralrilin.alretra

import android.app.NotificationManager
import android.content.Context
import app.alretra.ui.SettingsStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tunnelapp.TunnelAppStandIn

/**
 * The README's start command: runs the app in Robolectric as a user would (monitoring on, one
 * tunnel), prints what the main screen shows, then the service's notification and tunnel intents.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Settings are stored before the activity starts, so it finds monitoring on from creation.
        SettingsStore(app).apply {
            setTunnels(setOf("office"))
            setDefaultTunnel("office")
            prefs.edit().putBoolean("monitoring_enabled", true).putBoolean("logging_enabled", true).commit()
        }
        Screen.startHost()
        TunnelAppStandIn.install(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== Main screen shows:\n" + Screen.texts(activity).joinToString("\n") { "  $it" })

        // Robolectric only records the start, so the service is built from that intent. The result
        // is null if nothing was started.
        val start = shadowOf(app).nextStartedService
        println("== Service started: ${start?.component?.className}")
        if (start != null) Robolectric.buildService(AlreTraService::class.java, start).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        for (n in notifications) {
            // These keys are the values of Notification.EXTRA_TITLE and EXTRA_TEXT.
            println("== Notification: ${n.extras.getCharSequence("android.title")}: ${n.extras.getCharSequence("android.text")}")
        }
        // Only broadcasts carrying a "tunnel" extra are printed.
        for (intent in shadowOf(app).broadcastIntents.filter { it.hasExtra("tunnel") }) {
            println("== Tunnel intent: ${intent.action} tunnel=${intent.getStringExtra("tunnel")}")
        }
        println("== Tunnels up in the tunnel app stand-in: ${TunnelAppStandIn.upTunnels()}")
    }
}
