package org.ralrilin.alretra

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.service.quicksettings.Tile
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.alretra.ui.TunnelStateHolder
import app.alretra.ui.copy
import app.alretra.ui.updateAllWidgets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeControlsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("alretra_prefs", 0)
    /**
     * Captured when the test instance is built, before any test changes it, and restored after
     * each test.
     */
    private val initial = TunnelStateHolder.defaultState.value

    @After
    fun resetState() {
        TunnelStateHolder.defaultState.value = initial
    }

    private fun startedAction(): String? = shadowOf(app).nextStartedService?.let {
        assertEquals(AlreTraService::class.java.name, it.component?.className)
        // Null means no start was queued, and a start without an action becomes "", so the two
        // cases stay distinct.
        it.action ?: ""
    }

    /** Hands the broadcasts sent so far to the manifest's receivers, as the system does (Robolectric only reaches registered ones). */
    private fun deliverBroadcasts() {
        // Snapshot and clear first, so broadcasts the receivers send go to the next call instead
        // of growing this loop.
        val sent = shadowOf(app).broadcastIntents.toList()
        shadowOf(app).clearBroadcastIntents()
        // Each matching receiver is built fresh through its no-argument constructor, as the system
        // does for every broadcast.
        for (intent in sent) for (info in app.packageManager.queryBroadcastReceivers(intent, 0)) {
            (Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        }
    }

    /** The process start: androidx.startup's provider initialises WorkManager, a fresh one for this test's application. */
    private fun startWorkManager() {
        // WorkManager and AppInitializer keep process-wide singletons. These private fields are
        // cleared by name, so the provider initialises again against this test's application.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // androidx.startup's provider is declared under the application id plus
        // ".androidx-startup".
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("org.ralrilin.alretra.androidx-startup")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Fails after 10 s; each round idles the main looper and sleeps 20 ms so background
        // threads can progress.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pauseTilesFollowTheStateAndSendTheirToggle() {
        // commit() rather than apply(), so the tiles read the values at once; 15 minutes shows as
        // "15 min".
        prefs.edit().putBoolean("monitoring_enabled", true).putInt("notif_timed_pause_minutes", 15).commit()
        val pause = Robolectric.buildService(PauseTileService::class.java).create().get()
        val timed = Robolectric.buildService(TimedPauseTileService::class.java).create().get()
        pause.onStartListening()
        timed.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, pause.qsTile.state)
        assertEquals("Tap to pause", pause.qsTile.subtitle)
        assertEquals("15 min", timed.qsTile.subtitle)

        pause.onClick()
        val sent = shadowOf(app).nextStartedService
        assertEquals("org.ralrilin.alretra.action.TOGGLE_PAUSE", sent.action)
        assertEquals("Quick Settings tile", sent.getStringExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE"))
        timed.onClick()
        assertEquals("org.ralrilin.alretra.action.TOGGLE_TIMED_PAUSE", startedAction())

        // The service publishes the pause; both listening tiles follow it.
        TunnelStateHolder.defaultState.value = initial.copy(manualPauseActive = true)
        // The tiles refresh on the IO dispatcher: wait for the whole refresh, subtitle included.
        waitFor("tiles to show the pause") {
            pause.qsTile.state == Tile.STATE_ACTIVE && timed.qsTile.state == Tile.STATE_ACTIVE && pause.qsTile.subtitle == "Paused"
        }
        pause.onStopListening()
        timed.onStopListening()

        // Monitoring off: starting a pause is not offered, ending one still is.
        prefs.edit().putBoolean("monitoring_enabled", false).commit()
        // The pause is still published, so this click ends it even with monitoring off.
        pause.onClick()
        assertEquals("org.ralrilin.alretra.action.TOGGLE_PAUSE", startedAction())
        TunnelStateHolder.defaultState.value = initial
        // With no pause and monitoring off, the click starts nothing and the tile turns
        // unavailable.
        pause.onClick()
        assertEquals(Tile.STATE_UNAVAILABLE, pause.qsTile.state)
        assertNull(startedAction())
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
    private fun shown(view: View, id: Int) = view.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Resizes a placed widget as the launcher does: new options, then the provider's callback. */
    private fun resize(id: Int, width: Int, height: Int): View {
        val manager = AppWidgetManager.getInstance(app)
        // These keys are the values of AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH and
        // OPTION_APPWIDGET_MIN_HEIGHT, in dp.
        val options = Bundle().apply { putInt("appWidgetMinWidth", width); putInt("appWidgetMinHeight", height) }
        manager.updateAppWidgetOptions(id, options)
        // The provider's callback is invoked directly, and the view it leaves behind is returned.
        shadowOf(manager).getAppWidgetProviderFor(id).onAppWidgetOptionsChanged(app, manager, id, options)
        return shadowOf(manager).getViewFor(id)
    }

    @Test
    fun widgetShowsStateAndButtonsBySize() {
        prefs.edit().putString("widget_background_style", "dark").putInt("widget_background_opacity", 50).commit()
        TunnelStateHolder.defaultState.value = initial.copy(serviceRunning = true, currentSsid = "Cafe",
            connectedBtDeviceCount = 2, tunnelActive = true, activeTunnelName = "awg:travel")
        val id = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(StatusPauseWidgetProvider::class.java, R.layout.layout_status_pause_widget)

        // 250 by 180 gives the full layout, with the long labels.
        var view = resize(id, 250, 180)
        assertEquals("Network: Cafe", text(view, R.id.widget_status_text))
        assertEquals("Tunnel: travel (AmneziaWG)", text(view, R.id.widget_vpn_info))
        assertEquals("Bluetooth devices: 2", text(view, R.id.widget_bt_name))
        assertEquals(false, shown(view, R.id.widget_pause_until))
        assertEquals(listOf(false, true, true), listOf(R.id.widget_resume_btn, R.id.widget_pause_btn, R.id.widget_timed_pause_btn).map { shown(view, it) })
        assertEquals("Pause 30 min", text(view, R.id.widget_timed_pause_btn))
        // 50 % opacity of 255 is 127.5; the image alpha is 127.
        assertEquals(127, view.findViewById<ImageView>(R.id.widget_bg)!!.imageAlpha)

        // Paused: only Resume, and until when.
        TunnelStateHolder.defaultState.value = TunnelStateHolder.defaultState.value.copy(manualPauseActive = true)
        // A width of 120 switches to the two-column layout, with its own _2col buttons and shorter
        // texts.
        view = resize(id, 120, 180)
        assertEquals("travel (AmneziaWG)", text(view, R.id.widget_vpn_info))
        assertEquals("BT 2", text(view, R.id.widget_bt_name))
        assertEquals("Paused until resumed", text(view, R.id.widget_pause_until))
        assertEquals(listOf(true, false, false, false), listOf(R.id.widget_resume_btn_2col, R.id.widget_pause_btn_2col,
            R.id.widget_timed_pause_btn_2col, R.id.widget_resume_btn).map { shown(view, it) })

        // A height of 60 gives the compact layout.
        view = resize(id, 250, 60)
        assertEquals(listOf(false, true, true, true, false), listOf(R.id.widget_status_text, R.id.widget_status_text_compact,
            R.id.widget_resume_btn_compact, R.id.widget_pause_buttons_compact, R.id.widget_pause_btn_compact).map { shown(view, it) })
        assertEquals("Network: Cafe", text(view, R.id.widget_status_text_compact))

        // A pending Bluetooth prompt takes the buttons' place in every size that has room.
        prefs.edit().putString("pending_bt_prompt_address", "00:11:22:33:44:55").putString("pending_bt_prompt_name", "Car").commit()
        // The resize redraws the widget, so it now shows the prompt.
        view = resize(id, 250, 60)
        assertEquals("Car", text(view, R.id.widget_bt_prompt_name_compact))
        assertEquals(listOf(true, true, false), listOf(R.id.widget_bt_prompt_yes_compact, R.id.widget_bt_prompt_no_compact,
            R.id.widget_resume_btn_compact).map { shown(view, it) })
        view = resize(id, 250, 180)
        assertEquals("Car", text(view, R.id.widget_bt_prompt_name))
        assertEquals(listOf(true, true, false, false), listOf(R.id.widget_bt_prompt_yes, R.id.widget_bt_prompt_no,
            R.id.widget_resume_btn, R.id.widget_bt_name).map { shown(view, it) })
    }

    @Test
    fun promptAnswerAddStoresTheDeviceSkipDoesNot() {
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(StatusPauseWidgetProvider::class.java, R.layout.layout_status_pause_widget)
        val notifications = app.getSystemService(NotificationManager::class.java)!!

        fun answer(address: String, button: Int) {
            prefs.edit().putString("pending_bt_prompt_address", address).putString("pending_bt_prompt_name", "Car").commit()
            // The same id formula as the service's prompt: 2_000_000 plus the address hash's low
            // 16 bits. That lets the answer cancel this notification.
            notifications.notify(2_000_000 + (address.hashCode() and 0xFFFF), Notification.Builder(app, "alretra_bt_prompt").build())
            // Redraws the widget so the prompt buttons exist before the click.
            updateAllWidgets(app)
            shadowOf(manager).getViewFor(id).findViewById<View>(button)!!.performClick()
            // The click only sends a broadcast; the receiver runs here.
            deliverBroadcasts()
        }

        answer("00:11:22:33:44:55", R.id.widget_bt_prompt_yes)
        assertEquals(setOf("00:11:22:33:44:55"), prefs.getStringSet("selected_bt_devices", null))
        // Add also starts the service with no action, read here as "".
        assertEquals("", startedAction())
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        var view = shadowOf(manager).getViewFor(id)
        assertEquals(listOf(false, true), listOf(R.id.widget_bt_prompt_row, R.id.widget_bt_name).map { shown(view, it) })

        answer("66:77:88:99:AA:BB", R.id.widget_bt_prompt_no)
        assertEquals(setOf("00:11:22:33:44:55"), prefs.getStringSet("selected_bt_devices", null))
        // Skip stores nothing and starts nothing, but still clears the prompt and its
        // notification.
        assertNull(startedAction())
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        view = shadowOf(manager).getViewFor(id)
        assertEquals(false, shown(view, R.id.widget_bt_prompt_row))
        assertNull(prefs.getString("pending_bt_prompt_address", null))
    }

    private fun runWatchdogOnce() {
        val request = OneTimeWorkRequest.Builder(WatchdogWorker::class.java).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        // get() blocks until the work's info is available.
        waitFor("the watchdog run") { work.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()?.state)
    }

    @Test
    fun bootAndWatchdogStartTheServiceOnlyWhileMonitoringIsOn() {
        startWorkManager()
        // Boot schedules the watchdog even while monitoring is off, and the watchdog run then
        // starts nothing.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        deliverBroadcasts()
        val watchdog = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alretra_service_watchdog").get().single()
        // Unique periodic work, repeating every 15 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(15), watchdog.periodicityInfo?.repeatIntervalMillis)
        runWatchdogOnce()
        assertNull(startedAction())

        prefs.edit().putBoolean("monitoring_enabled", true).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        deliverBroadcasts()
        assertEquals("", startedAction())
        // A second boot keeps the one unique watchdog instead of adding another.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("alretra_service_watchdog").get().size)
        // Drains the boot's starts, so the "" below can come only from the watchdog.
        while (shadowOf(app).nextStartedService != null) Unit
        runWatchdogOnce()
        assertEquals("", startedAction())
        // Otherwise the periodic work would stay scheduled into later tests.
        WorkManager.getInstance(app).cancelAllWork()
    }
}
