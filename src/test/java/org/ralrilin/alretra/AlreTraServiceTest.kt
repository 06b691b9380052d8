package org.ralrilin.alretra

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.os.Looper
import android.os.ParcelUuid
import app.alretra.ui.SettingsStore
import app.alretra.ui.TunnelStateHolder
import app.alretra.ui.TunnelUuid
import app.alretra.ui.copy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import tunnelapp.TunnelAppStandIn
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** The service run from its start with the tunnel apps' stand-in: which tunnel runs, the notification, pauses, Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class AlreTraServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(app)
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Looked up by transport on every read. After leaveWifi(), or once the Wi-Fi capabilities lose
     * TRANSPORT_WIFI, this throws NoSuchElementException.
     */
    private val wifiNet: Network get() = cm.allNetworks.first { cm.getNetworkCapabilities(it)!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
    private val mobileNet: Network get() = cm.allNetworks.first { cm.getNetworkCapabilities(it)!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) }
    private var service: ServiceController<AlreTraService>? = null

    @Before
    fun setUp() {
        // Installed before any service start, so upTunnels() reflects every up and down request
        // from the service.
        TunnelAppStandIn.install(app)
        // These settings give: on Wi-Fi "Home" the tunnel "house"; on "Flat", a home network with
        // no selection, no tunnel; on any other Wi-Fi "office"; on cellular "awg:mobile".
        settings.setTunnels(setOf("office", "house", "awg:mobile", "roam"))
        settings.setDefaultTunnel("office")
        settings.setMobileTunnel("awg:mobile")
        settings.setHomeSsids(setOf("Home", "Flat"))
        settings.setNetworkTunnelSelections(mapOf("Home" to "house"))
    }

    @After
    fun tearDown() {
        service?.destroy()
        // TunnelStateHolder.defaultState outlives the test, so the flags set here are reset for
        // the next one.
        TunnelStateHolder.defaultState.value = TunnelStateHolder.defaultState.value.copy(serviceRunning = false, manualPauseActive = false, tunnelActive = false)
    }

    /**
     * Every network built here also carries INTERNET, NOT_RESTRICTED, TRUSTED, NOT_VPN and
     * NOT_VCN_MANAGED. NOT_ROAMING is added only when passed, so plain cellular caps count as
     * roaming.
     */
    private fun caps(transport: Int, vararg capabilities: Int) = ShadowNetworkCapabilities.newInstance().also { c ->
        shadowOf(c).addTransportType(transport)
        (capabilities.toList() + listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)).forEach { shadowOf(c).addCapability(it) }
    }

    /**
     * Replaces the Wi-Fi capabilities with ones whose WifiInfo carries the SSID. Calling it again
     * with the same SSID still reports a capability change.
     */
    private fun joinWifi(ssid: String) = shadowOf(cm).setNetworkCapabilities(wifiNet,
        caps(NetworkCapabilities.TRANSPORT_WIFI).also { shadowOf(it).setTransportInfo(WifiInfo.Builder().setSsid(ssid.toByteArray()).build()) })

    private fun leaveWifi() = shadowOf(cm).removeNetwork(wifiNet)

    /** Lets the main looper's clock run, giving background work (the ping check) real time too. */
    private fun run(seconds: Int) = repeat(seconds * 10) {
        // Each step moves the looper clock by 100 ms and sleeps 2 ms of real time. run(10) is 10 s
        // of looper time but only about 0.2 s of real time for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(2)
    }

    private fun start(): ServiceController<AlreTraService> =
        Robolectric.buildService(AlreTraService::class.java).create().startCommand(0, 1).also { service = it; run(10) }

    private fun notification(id: Int = 1001): Notification = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(id)
    private fun text(n: Notification = notification()) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    private fun actions(n: Notification = notification()) = n.actions.orEmpty().map { it.title.toString() }

    /**
     * Delivers a further start to the already-created service, as a startService call from the app
     * would.
     */
    private fun command(action: String) = service!!.withIntent(Intent(app, AlreTraService::class.java).setAction(action)).startCommand(0, 2).also { run(10) }

    /** Taps a notification action: its PendingIntent starts the service with the action's intent. */
    private fun tap(title: String, n: Notification = notification()) {
        // Sending the PendingIntent only queues the start; it is handed to the running controller
        // below.
        n.actions.first { it.title.toString() == title }.actionIntent.send()
        val started = shadowOf(app).nextStartedService
        // A null start means the action did not target the service; then only the looper runs.
        if (started != null) service!!.withIntent(started).startCommand(0, 3)
        run(10)
    }

    private fun btDevice(address: String, name: String, uuid: java.util.UUID): BluetoothDevice =
        app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address).also {
            shadowOf(it).setName(name)
            shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
            shadowOf(it).setUuids(arrayOf(ParcelUuid(uuid)))
        }

    private fun acl(action: String, device: BluetoothDevice) {
        app.sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        run(10)
    }

    private val state get() = TunnelStateHolder.defaultState.value

    @Test
    fun wifiRulesAndConfigChange() {
        joinWifi("Home")
        start()
        assertEquals(setOf("house"), TunnelAppStandIn.upTunnels())
        assertEquals("Tunnel active", text())
        assertEquals("house", state.activeTunnelName)

        joinWifi("Flat")
        command(AlreTraService.ACTION_CONFIG_CHANGED)
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())
        assertEquals("No tunnel: home network", text())
        // Switched off on the Wi-Fi page, Flat counts as a foreign network; switched on again, as home.
        settings.setDisabledHomeSsids(setOf("Flat"))
        command(AlreTraService.ACTION_CONFIG_CHANGED)
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
        assertEquals("Tunnel active", text())
        settings.setDisabledHomeSsids(emptySet())
        command(AlreTraService.ACTION_CONFIG_CHANGED)
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())

        joinWifi("Cafe")
        command(AlreTraService.ACTION_CONFIG_CHANGED)
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
        assertEquals("office", state.activeTunnelName)
    }

    @Test
    fun cellularAndRoamingTunnels() {
        leaveWifi()
        settings.setRoamingTunnel("roam")
        start()
        assertEquals(setOf("awg:mobile"), TunnelAppStandIn.upTunnels())

        // Without NOT_ROAMING the cellular network counts as roaming, so the roaming tunnel
        // replaces the mobile one.
        shadowOf(cm).setNetworkCapabilities(mobileNet, caps(NetworkCapabilities.TRANSPORT_CELLULAR))
        run(10)
        assertTrue(state.cellularRoaming)
        assertEquals(setOf("roam"), TunnelAppStandIn.upTunnels())

        // With no roaming tunnel set, roaming falls back to the mobile tunnel.
        settings.setRoamingTunnel(null)
        command(AlreTraService.ACTION_CONFIG_CHANGED)
        assertEquals(setOf("awg:mobile"), TunnelAppStandIn.upTunnels())
    }

    @Test
    fun networkSwitchReconnectsTheTunnel() {
        // Both Wi-Fi "Cafe" and cellular select "office", so the reconnect is seen without any
        // change of tunnel.
        settings.setMobileTunnel("office")
        joinWifi("Cafe")
        start()
        shadowOf(cm).setNetworkCapabilities(mobileNet, caps(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING))
        run(1)
        // Only broadcasts sent after this point are compared.
        val sent = shadowOf(app).broadcastIntents.size

        // The default network moves from cellular to Wi-Fi: the tunnel goes down and comes back on it.
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(wifiNet))
        // Setting the capabilities again fires the callback that sees the new default network.
        joinWifi("Cafe")
        run(10)
        // Each broadcast is reduced to the last segment of its action plus the tunnel extra, e.g.
        // "SET_TUNNEL_DOWN office".
        val after = shadowOf(app).broadcastIntents.drop(sent).map { it.action!!.substringAfterLast('.') + " " + it.getStringExtra("tunnel") }
        assertEquals("SET_TUNNEL_DOWN office", after.first())
        assertTrue("SET_TUNNEL_UP office" in after)
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
    }

    @Test
    fun wifiLossRightAfterTheSwitchKeepsTheReconnect() {
        settings.setMobileTunnel("office")
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(wifiNet))
        joinWifi("Cafe")
        start()
        joinWifi("Cafe")
        run(1)
        val sent = shadowOf(app).broadcastIntents.size

        // Wi-Fi goes and cellular takes over: the Wi-Fi loss re-evaluates right after the switch, and the same tunnel still reconnects.
        val wifi = wifiNet
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(mobileNet))
        shadowOf(cm).setNetworkCapabilities(mobileNet, caps(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING))
        // wifi is kept from above: once these empty capabilities drop TRANSPORT_WIFI, the wifiNet
        // getter would find nothing.
        shadowOf(cm).setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance())
        run(10)
        val after = shadowOf(app).broadcastIntents.drop(sent).map { it.action!!.substringAfterLast('.') + " " + it.getStringExtra("tunnel") }
        // Only the first and last broadcasts are pinned. Whatever the Wi-Fi loss re-evaluation
        // sends in between, the sequence must end with the tunnel up.
        assertEquals("SET_TUNNEL_DOWN office", after.firstOrNull())
        assertEquals("SET_TUNNEL_UP office", after.lastOrNull())
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
    }

    @Test
    fun selectedBluetoothDeviceMeansNoTunnel() {
        // A random UUID, so only the stored selection makes this device count.
        val car = btDevice("00:11:22:AA:BB:01", "Car", java.util.UUID.randomUUID())
        settings.setSelectedBtDevices(setOf(car.address))
        joinWifi("Cafe")
        start()
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())

        acl(BluetoothDevice.ACTION_ACL_CONNECTED, car)
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())
        assertEquals("No tunnel: Bluetooth device", text())

        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, car)
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
    }

    @Test
    fun pingCheckHoldsTheTunnelUntilTheHostAnswers() {
        settings.prefs.edit().putBoolean("ping_check_enabled", true).putString("ping_host", "localhost").apply()
        joinWifi("Home")
        start()
        // Nothing listens on the host yet, so the tunnel is held and the notification reads
        // "Starting tunnel…".
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())
        assertEquals("Starting tunnel…", text())

        // A listener on loopback port 443 makes the host answer; run(12) gives the background
        // check about 0.24 s of real time.
        ServerSocket(443, 1, InetAddress.getLoopbackAddress()).use {
            run(12)
            assertEquals(setOf("house"), TunnelAppStandIn.upTunnels())
        }
    }

    @Test
    fun notificationButtonsHiddenUnderAdminPassword() {
        joinWifi("Cafe")
        start()
        assertEquals(listOf("Pause now", "Pause 30 min"), actions())

        // Only the key's presence matters here; any value hides the buttons.
        settings.prefs.edit().putString("admin_pw_hash", "x").apply()
        command(AlreTraService.ACTION_REFRESH_NOTIFICATION)
        assertEquals(emptyList<String>(), actions())

        settings.prefs.edit().putBoolean("notif_buttons_allowed_with_pw", true).apply()
        command(AlreTraService.ACTION_REFRESH_NOTIFICATION)
        assertEquals(listOf("Pause now", "Pause 30 min"), actions())
    }

    @Test
    fun pauseAndContinueFromTheNotification() {
        joinWifi("Cafe")
        start()
        tap("Pause now")
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())
        assertEquals("Paused", text())
        assertEquals(listOf("Continue now"), actions())
        assertTrue(state.manualPauseActive)

        tap("Continue now")
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
        assertEquals("Tunnel active", text())
        assertFalse(state.manualPauseActive)
    }

    @Test
    fun timedPauseEndsByItself() {
        // 90 seconds is labelled "Pause 2 min", so the label rounds up to whole minutes; run(90)
        // then covers exactly the 90 s.
        settings.setNotifTimedPauseSeconds(90)
        joinWifi("Cafe")
        start()
        tap("Pause 2 min")
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())
        assertEquals("Paused for 2 minutes", text())

        run(90)
        assertEquals(setOf("office"), TunnelAppStandIn.upTunnels())
        assertEquals("Tunnel active", text())
        assertFalse(state.manualPauseActive)
    }

    @Test
    fun androidAutoDeviceIsAddedOtherDevicesArePrompted() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        joinWifi("Cafe")
        start()
        val car = btDevice("00:11:22:AA:BB:02", "Car", TunnelUuid.uuid)
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, car)
        assertTrue(car.address in settings.getSelectedBtDevices())
        // An added device's notification id is 2100000 plus the address hash's low 16 bits
        // (0..65535). Prompts use 2000000 plus the same bits, so the two id ranges never overlap.
        assertEquals("Car was added as an Android Auto device.", text(notification((car.address.hashCode() and 0xFFFF) + 2100000)))
        // The added device counts as selected, so the tunnel stops at once.
        assertEquals(emptySet<String>(), TunnelAppStandIn.upTunnels())

        val phone = btDevice("00:11:22:AA:BB:03", "Phone", java.util.UUID.fromString("0000110b-0000-1000-8000-00805f9b34fb"))
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, phone)
        val prompt = notification((phone.address.hashCode() and 0xFFFF) + 2000000)
        assertEquals("alretra_bt_prompt", prompt.channelId)
        assertEquals(listOf("Add", "Skip"), actions(prompt))
        assertFalse(phone.address in settings.getSelectedBtDevices())
        // Robolectric leaves manifest receivers unregistered, so the tapped "Add" intent is handed to the receiver.
        val add = shadowOf(prompt.actions.first { it.title == "Add" }.actionIntent).savedIntent
        assertEquals(AlreTraService.ACTION_BT_PROMPT_YES, add.action)
        // Called directly because the tapped intent reaches no receiver on its own here.
        BtDevicePromptReceiver().onReceive(app, add)
        assertTrue(phone.address in settings.getSelectedBtDevices())
    }
}
