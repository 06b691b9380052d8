package app.alretra.ui

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.ralrilin.alretra.MainActivity
import org.ralrilin.alretra.Screen
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(app)
    /**
     * The state holder is global; it is restored after each test so one test's state can't leak
     * into the next.
     */
    private val initial = TunnelStateHolder.defaultState.value

    @After
    fun resetState() {
        TunnelStateHolder.defaultState.value = initial
    }

    /** Lets the screen catch up with states written outside composition (the global snapshot's notifications, then frames). */
    private fun settle() {
        // Ten rounds of 100 ms each, one second of looper time in all.
        repeat(10) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun click(activity: Activity, text: String) {
        Screen.click(activity, text)
        settle()
    }

    private fun start(tab: String? = null): Activity {
        Screen.startHost()
        // Committed before the activity is built, so the screen's first read already sees
        // monitoring on.
        settings.prefs.edit().putBoolean("monitoring_enabled", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (tab != null) {
            click(activity, tab)
        }
        return activity
    }

    /** The page's switches (checked or not), top to bottom, and a tap on one of them. */
    private fun switches(activity: Activity): List<SemanticsNode> =
        Screen.nodes(activity).filter { SemanticsProperties.ToggleableState in it.config }

    private fun tapSwitch(activity: Activity, index: Int) {
        // Fires the switch's click action directly instead of simulating a touch.
        switches(activity)[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Drains the started-service queue, so each call returns only services started since the
     * previous call. A bare call discards earlier ones.
     */
    private fun startedActions(): List<String?> = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()

    @Test
    fun statusPageShowsProblemsTunnelAndPauseAndItsControlsWork() {
        settings.setTunnels(setOf("home"))
        val activity = start()
        // What the service publishes: on the home network with its tunnel up, paused until resumed
        TunnelStateHolder.defaultState.value = TunnelState(true, "HomeNet", true, false, 0, false, true, "home", false, true, null)
        settle()
        val texts = Screen.texts(activity)
        for (expected in listOf("Action required", "• The location permission is missing.", "Grant permissions",
                "Wi-Fi: HomeNet", "Active tunnel: home", "Paused until resumed", "Logging off")) {
            assertTrue("$texts should show $expected", expected in texts)
        }
        startedActions()

        // On this page, the first switch is the logging switch.
        tapSwitch(activity, 0)
        assertTrue(settings.prefs.getBoolean("logging_enabled", false))
        assertTrue("Logging on" in Screen.texts(activity))
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), startedActions())

        click(activity, "Continue now")
        assertEquals(listOf("org.ralrilin.alretra.action.TOGGLE_PAUSE"), startedActions())

        click(activity, "Grant permissions")
        assertTrue("android.permission.ACCESS_FINE_LOCATION" in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun wifiPageScansAddsSwitchesAndRemovesAHomeNetwork() = Screen.withPopups {
        settings.setTunnels(setOf("home"))
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        val activity = start("Wi-Fi")
        wifi.setScanResults(listOf(ScanResult().apply { SSID = "HomeNet" }, ScanResult().apply { SSID = "" }))
        click(activity, "Scan")
        // Scan results reach the page only through this broadcast, which the test has to send
        // itself.
        app.sendBroadcast(android.content.Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        settle()
        assertTrue("HomeNet" in Screen.texts(activity))
        startedActions()

        click(activity, "Add")
        assertEquals(setOf("HomeNet"), settings.getHomeSsids())
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), startedActions())
        // After adding the only found network, the scan card has nothing left to offer.
        assertTrue("All networks found are already added." in Screen.texts(activity))

        // Switching off moves the SSID into the disabled set, and switching on takes it out again;
        // the network stays a home network throughout.
        tapSwitch(activity, 0)
        assertEquals(setOf("HomeNet"), settings.getDisabledHomeSsids())
        tapSwitch(activity, 0)
        assertEquals(emptySet<String>(), settings.getDisabledHomeSsids())
        startedActions()

        Screen.choose(activity, "Tunnel", "home")
        assertEquals("home", settings.getNetworkTunnelSelections()["HomeNet"])
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), startedActions())

        click(activity, "Remove")
        assertEquals(emptySet<String>(), settings.getHomeSsids())
        assertTrue("No home networks." in Screen.texts(activity))
    }

    @Test
    fun bluetoothPageAddsAndRemovesADeviceForgetsAPromptAndSwitchesTheCheck() {
        // Granted so the bonded device's name can be read and shown instead of its address.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val car: BluetoothDevice = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(car).setName("Car")
        shadowOf(adapter).setBondedDevices(setOf(car))
        shadowOf(adapter).setState(android.bluetooth.BluetoothAdapter.STATE_ON)
        settings.setPromptedBtDevices(setOf("66:55:44:33:22:11"))
        val activity = start("Bluetooth")
        val shown = Screen.texts(activity)
        // The prompted device is not bonded, so its name falls back to its address.
        for (expected in listOf("Car (00:11:22:33:44:55)", "No devices selected.", "66:55:44:33:22:11 (66:55:44:33:22:11)")) {
            assertTrue("$shown should show $expected", expected in shown)
        }
        startedActions()

        click(activity, "Add")
        assertEquals(setOf("00:11:22:33:44:55"), settings.getSelectedBtDevices())
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), startedActions())
        assertFalse("No devices selected." in Screen.texts(activity))

        // The first Remove is the selected device's, the next the prompted one's
        click(activity, "Remove")
        assertEquals(emptySet<String>(), settings.getSelectedBtDevices())
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), startedActions())
        click(activity, "Remove")
        assertEquals(emptySet<String>(), settings.getPromptedBtDevices())
        assertTrue("No prompted devices." in Screen.texts(activity))

        tapSwitch(activity, 0)
        assertFalse(settings.isBluetoothCheckEnabled())
        // The check switch starts the service with a null action, unlike the other settings, which
        // send CONFIG_CHANGED.
        assertEquals(listOf(null), startedActions())
    }
}
