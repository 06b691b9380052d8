/*
 * Runs as a foreground Android service that decides which VPN tunnel, if any, should be up, and
 * moves the tunnels toward that choice. Network callbacks and the Bluetooth receiver write the
 * shared fields currentSsid, homeNetwork, roaming and activeBtAddresses, then call
 * evaluateAndEnforce. That method asks resolveDesiredTunnel for a tunnel name and then starts an
 * activation coroutine, schedules a teardown, or keeps monitoring an already correct tunnel.
 * updateState copies the fields into TunnelStateHolder.defaultState and refreshes the widgets,
 * while notification 1001 shows the status and the pause buttons. Bonded Bluetooth devices that
 * are not selected are checked once for ANDROID_AUTO_UUID and are then either added at once or
 * offered in a prompt.
 */
package org.ralrilin.alretra

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import channels.ChannelSetup
import app.alretra.ui.TunnelUuid.uuid as ANDROID_AUTO_UUID
import app.alretra.ui.ChannelUtils
import app.alretra.ui.NetworkEventHandler
import app.alretra.ui.ProtocolLog
import app.alretra.ui.SettingsStore
import app.alretra.ui.TunnelControl
import app.alretra.ui.TimedPauseResumer
import app.alretra.ui.TunnelActivator
import app.alretra.ui.TunnelStateHolder
import app.alretra.ui.bluetoothUuidTimeoutCoroutine
import app.alretra.ui.copy
import app.alretra.ui.ensureTunnelsDownCoroutine
import app.alretra.ui.periodicSafetyCheckCoroutine
import app.alretra.ui.reactivateTunnelCoroutine
import app.alretra.ui.updateAllWidgets
import core.formatPauseDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlreTraService : Service() {
    /**
     * Assigned first thing in onCreate; onStartCommand and buildNotification test isInitialized
     * before they use it.
     */
    internal lateinit var prefs: SettingsStore
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var wifiManager: WifiManager

    /**
     * Last SSID read, with quotes stripped, or null when no Wi-Fi SSID is known. A non-blank value
     * makes resolveDesiredTunnel take its Wi-Fi branch instead of the cellular one.
     */
    @Volatile @JvmField
    internal var currentSsid: String? = null
    /**
     * True only when currentSsid is in the home list minus the disabled entries. It drives status
     * text and UI state, while resolveDesiredTunnel checks the lists again by itself.
     */
    @Volatile @JvmField
    internal var homeNetwork: Boolean = false
    /**
     * Time in epoch milliseconds of the last SSID read. It throttles checkWifiSsid to the safety
     * interval and the onStartCommand resync to 60 seconds.
     */
    @Volatile
    private var lastWifiCheckTime = 0L
    /**
     * While true, resolveDesiredTunnel returns null and evaluateAndEnforce takes its pause branch,
     * whatever the network is.
     */
    @Volatile
    internal var manualPause: Boolean = false
    @Volatile
    internal var pauseEndTime: Long? = null // Epoch timestamp when the timed pause ends
    /**
     * It is cancelled before every new pause starts, so at most one timer from this class is ever
     * running.
     */
    private var pauseJob: Job? = null // Coroutine Job for the timed pause
    /**
     * Set by updateRoamingState: true only while the last non-VPN network seen is cellular and
     * lacks NET_CAPABILITY_NOT_ROAMING.
     */
    @Volatile
    private var roaming: Boolean = false

    /**
     * Addresses of selected devices that are connected right now. Any entry here makes
     * resolveDesiredTunnel return null, so a connected selected device always means no tunnel.
     */
    private val activeBtAddresses = mutableSetOf<String>()
    /**
     * Addresses waiting for an SDP UUID result. Only the caller whose remove() returns true goes
     * on to act, so one query yields at most one prompt or auto-add.
     */
    internal val pendingBtChecks = mutableSetOf<String>()
    /**
     * Every ACL-connected address, selected or not. It is read only to tell whether a bond-state
     * change concerns a device that is already connected.
     */
    private val connectedBtAddresses = mutableSetOf<String>()

    /**
     * Name of the tunnel believed to be up. evaluateAndEnforce compares it with the desired
     * tunnel, and scheduleReconnect clears it after tearing tunnels down.
     */
    @Volatile
    internal var lastTunnel: String? = null
    /**
     * Running TunnelActivator coroutine; startActivation will not launch a second one while this
     * one is active and not stale.
     */
    private var activationJob: Job? = null
    /**
     * Launch time of the last activation, used by startActivation to spot a job that hangs.
     */
    private var lastActivationTime = 0L
    private var startupJob: Job? = null
    /**
     * Shared debounce clock: scheduleReconnect tears down at most once per 5 s, and
     * onDefaultNetworkChanged also sets it, so a teardown within 5 s of a network switch is
     * skipped.
     */
    internal var lastReconnectTime = 0L
    /**
     * Runs ensureTunnelsDownCoroutine; evaluateAndEnforce cancels it as soon as a tunnel is
     * desired again.
     */
    private var reconnectJob: Job? = null
    /**
     * Reconnect launched after a default-network change. evaluateAndEnforce keeps it alive while
     * the desired tunnel stays the same.
     */
    private var networkSwitchJob: Job? = null
    /**
     * Periodic resync and re-evaluation, started in onCreate and cancelled in onDestroy.
     */
    private var monitorJob: Job? = null
    @JvmField var vpnLossJob: coroutines.Job? = null

    /**
     * Last non-VPN default network, compared in onDefaultNetworkChanged to detect a real switch.
     */
    @Volatile
    private var defaultNetwork: Network? = null
    /**
     * Time of the last switch-triggered reconnect; further switches within 8 s are ignored.
     */
    @Volatile
    private var lastNetworkSwitchTime = 0L

    /**
     * Set when startForeground throws. Later start commands then stop the service and return
     * START_NOT_STICKY, so the system does not restart it.
     */
    private var foregroundFailed = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The Main
     * dispatcher puts launched work on the main thread, and onDestroy cancels the whole scope.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Registered in onCreate for networks with Wi-Fi transport.
     */
    private val wifiCallback = NetworkEventHandler(1, this)

    /**
     * Registered in onCreate for networks with VPN transport.
     */
    private val vpnCallback = NetworkEventHandler(2, this)

    /**
     * Registered in onCreate as the default-network callback.
     */
    private val defaultNetworkCallback = NetworkEventHandler(0, this)

    /**
     * Registered in onCreate only when the Bluetooth check is enabled; otherwise none of these
     * events reach the service.
     */
    private val btReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // API 33 and later has the typed getParcelableExtra; older releases need the
            // deprecated untyped form.
            val device: BluetoothDevice? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }
            // Events that carry no device or address are ignored.
            val address = device?.address ?: return
            val selectedDevices = prefs.getSelectedBtDevices()

            when (intent.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    synchronized(connectedBtAddresses) { connectedBtAddresses.add(address) }
                    // True only when the address is selected and was not yet in the set. A
                    // repeated ACL event for the same device therefore does not trigger a second
                    // evaluation.
                    val changed = synchronized(activeBtAddresses) {
                        address in selectedDevices && activeBtAddresses.add(address)
                    }
                    if (changed) {
                        Log.i(TAG, "Selected BT device connected: $address")
                        ProtocolLog.instance.writeEntry(applicationContext, "Relevant Bluetooth device connected: $address")
                        updateState()
                        evaluateAndEnforce()
                    } else if (address !in selectedDevices && (try { device.bondState == BluetoothDevice.BOND_BONDED } catch (_: SecurityException) { true })) {
                        // Only bonded devices are checked; an unreadable bond state still counts.
                        checkBtDevice(device, address)
                    }
                }

                // Both sets drop the address. changed is true only for a device that was active,
                // so unselected devices never cause a re-evaluation.
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    synchronized(connectedBtAddresses) { connectedBtAddresses.remove(address) }
                    val changed = synchronized(activeBtAddresses) { activeBtAddresses.remove(address) }
                    if (changed) {
                        Log.i(TAG, "Selected BT device disconnected: $address")
                        ProtocolLog.instance.writeEntry(applicationContext, "Relevant Bluetooth device disconnected: $address")
                        updateState()
                        evaluateAndEnforce()
                    }
                }

                // Covers a device that connected before bonding finished: once the bond becomes
                // BOND_BONDED while it is still connected and not selected, it gets the same check
                // as a bonded connect.
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val connected = synchronized(connectedBtAddresses) { address in connectedBtAddresses }
                    if (newState == BluetoothDevice.BOND_BONDED && connected && address !in selectedDevices) {
                        checkBtDevice(device, address)
                    }
                }

                // Acts only on addresses that checkBtDevice queued. A UUID broadcast for any other
                // device, or one arriving after the entry was already removed, is ignored.
                BluetoothDevice.ACTION_UUID -> {
                    val wasPending = synchronized(pendingBtChecks) { pendingBtChecks.remove(address) }
                    if (wasPending) {
                        ProtocolLog.instance.writeEntry(
                            applicationContext,
                            "Bluetooth device check: $address - UUID result received (${describeUuids(device)})"
                        )
                        // hasAndroidAutoUuid returns null when the list is still empty, so "==
                        // true" turns both null and false into the prompt path.
                        promptOrAddBtDevice(device, address, hasAndroidAutoUuid(device) == true)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AlreTra_Service"

        /**
         * Intent actions that onStartCommand or BtDevicePromptReceiver handle; the toggle actions
         * read EXTRA_TOGGLE_SOURCE for the log.
         */
        const val ACTION_TOGGLE_PAUSE = "org.ralrilin.alretra.action.TOGGLE_PAUSE"
        const val ACTION_TOGGLE_TIMED_PAUSE = "org.ralrilin.alretra.action.TOGGLE_TIMED_PAUSE"
        const val ACTION_REFRESH_NOTIFICATION = "org.ralrilin.alretra.action.REFRESH_NOTIFICATION"
        const val ACTION_CONFIG_CHANGED = "org.ralrilin.alretra.action.CONFIG_CHANGED"
        const val ACTION_BT_PROMPT_YES = "org.ralrilin.alretra.action.BT_PROMPT_YES"
        const val ACTION_BT_PROMPT_NO = "org.ralrilin.alretra.action.BT_PROMPT_NO"
        const val EXTRA_TOGGLE_SOURCE = "org.ralrilin.alretra.extra.TOGGLE_SOURCE"
        const val EXTRA_BT_ADDRESS = "extra_bt_address"
        const val EXTRA_NOTIFICATION_ID = "extra_notification_id"

        /**
         * Builds a one-line log summary: the UUIDs are not cached yet, the list is empty, a count
         * with or without ANDROID_AUTO_UUID, or unreadable because of a SecurityException.
         */
        internal fun describeUuids(device: BluetoothDevice): String {
            return try {
                val uuids = device.uuids
                when {
                    uuids == null -> "UUIDs not available yet"
                    uuids.isEmpty() -> "no UUIDs known"
                    uuids.any { it.uuid == ANDROID_AUTO_UUID } -> "${uuids.size} UUIDs, Android Auto UUID found"
                    else -> "${uuids.size} UUIDs, Android Auto UUID not found"
                }
            } catch (_: SecurityException) {
                "UUIDs not readable (Bluetooth permission missing)"
            }
        }

        /** Returns null when the device has no cached UUIDs yet. */
        internal fun hasAndroidAutoUuid(device: BluetoothDevice): Boolean? {
            // Example: a null or empty list gives null, which makes checkBtDevice start an SDP
            // query. A SecurityException gives false instead, so the device goes straight to the
            // prompt.
            return try {
                val uuids = device.uuids?.map { it.uuid }
                if (!uuids.isNullOrEmpty()) uuids.contains(ANDROID_AUTO_UUID) else null
            } catch (_: SecurityException) {
                false
            }
        }
    }

    /**
     * Order matters: prefs must exist before anything reads settings, and on API 26 and later the
     * channels must exist before startForeground posts its notification.
     */
    override fun onCreate() {
        super.onCreate()
        prefs = SettingsStore(applicationContext)
        ProtocolLog.instance.writeEntry(applicationContext, "Service started")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java)!!
            // Failure to remove old channels is ignored so that channel setup still goes on.
            try {
                ChannelSetup.removeOldChannels(nm)
            } catch (_: Exception) {
            }
            ChannelSetup.prepare()
            // The service channel is fully configured before createNotificationChannel, because
            // the system ignores most later app changes to an existing channel.
            val channel = ChannelSetup.serviceChannel(getString(R.string.channel_service_name))
            ChannelSetup.configureAlerts(channel)
            ChannelSetup.configureDisplay(channel)
            ChannelUtils.configureLights(channel)
            ChannelUtils.configureVibration(channel)
            ChannelSetup.prepare()
            val btChannel = ChannelSetup.btPromptChannel(getString(R.string.channel_bt_prompt_name))
            nm.createNotificationChannel(channel)
            nm.createNotificationChannel(btChannel)
        }

        try {
            // Uses id 1001, the same id showStatusNotification posts to, so every status update
            // replaces this notification.
            startForeground(1001, buildNotification(getString(R.string.status_waiting_for_internet)))
        } catch (e: Exception) {
            Log.e(TAG, "Service could not enter the foreground: ${e.message}", e)
            ProtocolLog.instance.writeEntry(
                applicationContext,
                "Service start failed: could not enter the foreground (${e.javaClass.simpleName}: ${e.message})"
            )
            // Returning here skips tunnel setup and callback registration, leaving stopSelf to end
            // the service.
            foregroundFailed = true
            stopSelf()
            return
        }

        // The default tunnel is brought up at once and recorded in lastTunnel. ensureTunnelsDown
        // later corrects it if a different tunnel is desired.
        val initialTunnel = prefs.getDefaultTunnel()
        if (!initialTunnel.isNullOrBlank()) {
            TunnelControl.setTunnelUp(applicationContext, initialTunnel)
            lastTunnel = initialTunnel
        }

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
            wifiCallback
        )
        // A NetworkRequest includes NET_CAPABILITY_NOT_VPN by default; removing it is what lets
        // this request match VPN networks at all.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(),
            vpnCallback
        )
        connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback)

        val btFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_UUID)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        // Registration happens only here, so the receiver is registered only when the setting was
        // on at service creation.
        if (prefs.isBluetoothCheckEnabled()) {
            if (Build.VERSION.SDK_INT >= 33) {
                // RECEIVER_NOT_EXPORTED blocks broadcasts from other apps, while the system's
                // Bluetooth broadcasts still arrive.
                registerReceiver(btReceiver, btFilter, RECEIVER_NOT_EXPORTED)
            } else if (Build.VERSION.SDK_INT >= 26) {
                registerReceiver(btReceiver, btFilter, RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION") registerReceiver(btReceiver, btFilter)
            }
        }

        // Fills activeBtAddresses from devices already connected, so the first evaluation sees
        // them.
        refreshBondedDevices()

        // Bring the tunnels in line with the desired state after a (re)start.
        startupJob = scope.launch { ensureTunnelsDown() }
        // Periodic Wi-Fi/Bluetooth resync and re-evaluation while the service runs.
        monitorJob = scope.launch { periodicSafetyCheckCoroutine(this@AlreTraService, this) }
    }

    /**
     * Brings the tunnels in line with the desired state on startup.
     */
    private suspend fun ensureTunnelsDown() {
        // A VPN that is already up skips the 2 s wait, so a tunnel that should not run is handled
        // without delay.
        if (isTunnelActive()) {
            ProtocolLog.instance.writeEntry(applicationContext, "ensureTunnelsDown(): tunnel active on startup, checking for foreign tunnels")
        } else {
            delay(2000) // Wait for system initialization.
        }

        // Three outcomes: nothing desired brings every listed tunnel down, the desired tunnel
        // already up is left alone, and anything else starts an activation.
        val desiredTunnel = resolveDesiredTunnel()
        if (desiredTunnel == null) {
            // Nothing is supposed to be running right now, so sweep every tunnel in the list.
            ProtocolLog.instance.writeEntry(applicationContext, "ensureTunnelsDown(): no tunnel should be active")
            // keep = null means no tunnel name is spared.
            disconnectOtherTunnels(null)
        } else if (isTunnelActive() && lastTunnel == desiredTunnel) {
            ProtocolLog.instance.writeEntry(
                applicationContext,
                "ensureTunnelsDown(): tunnel \"$desiredTunnel\" is active and expected - nothing to do"
            )
        } else {
            // Either nothing is up, or the wrong tunnel is up.
            ProtocolLog.instance.writeEntry(
                applicationContext,
                "ensureTunnelsDown(): activating desired tunnel \"$desiredTunnel\"" +
                    if (isTunnelActive()) " (a different tunnel is up)" else ""
            )
            // startActivation itself declines when a recent activation is still running.
            startActivation(desiredTunnel)
        }
    }

    /**
     * Every path that does not fail ends with a Bluetooth refresh and evaluateAndEnforce. The
     * toggle branches only flip pause fields and rely on that final evaluation to act on them.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (foregroundFailed) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Without prefs none of the handlers can run; the service just stays sticky.
        if (!::prefs.isInitialized) return START_STICKY
        try {
            var handled = false
            // A null intent, as happens when the system restarts a sticky service, falls through
            // to the throttled resync below.
            when (intent?.action) {
                ACTION_TOGGLE_PAUSE -> {
                    val source = intent.getStringExtra(EXTRA_TOGGLE_SOURCE) ?: "notification"
                    handled = true
                    // While any pause is active, either toggle ends it; otherwise this one pauses
                    // with no end time.
                    if (manualPause) endManualPause(source) else pauseIndefinitely(source)
                }
                ACTION_TOGGLE_TIMED_PAUSE -> {
                    val source = intent.getStringExtra(EXTRA_TOGGLE_SOURCE) ?: "notification"
                    handled = true
                    // A timed toggle during any pause ends that pause instead of restarting the
                    // timer, and the duration comes from the same setting the button label shows.
                    if (manualPause) endManualPause(source) else pauseTimed(prefs.getNotifTimedPauseSeconds(), source)
                }
                // Nothing to do beyond the shared refresh and evaluation that follow.
                ACTION_REFRESH_NOTIFICATION -> handled = true
                ACTION_CONFIG_CHANGED -> {
                    // A config change always resyncs and ignores the 60 s throttle.
                    manualWifiSync("Wi-Fi resync (config changed)")
                    handled = true
                }
            }
            // Example: a start 30 s after the last SSID read skips the resync, while one 61 s
            // after it performs the resync.
            if (!handled) {
                // Throttle the resync on repeated service starts; a config change forces a fresh sync.
                if (System.currentTimeMillis() - lastWifiCheckTime >= 60000) {
                    manualWifiSync("Wi-Fi resync (service start)")
                } else {
                    Log.d(TAG, "onStartCommand: Wi-Fi state checked recently, skipping resync")
                }
            }
            refreshBondedDevices()
            evaluateAndEnforce()
        } catch (e: Exception) {
            Log.e(TAG, "Error handling event: ${e.message}", e)
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Jobs are cancelled before the scope, and the Bluetooth receiver is unregistered last. When
     * the setting kept it from being registered, the exception this throws is swallowed after the
     * network callbacks are already gone.
     */
    override fun onDestroy() {
        ProtocolLog.instance.writeEntry(applicationContext, "Service stopped")
        activationJob?.cancel()
        networkSwitchJob?.cancel()
        reconnectJob?.cancel()
        monitorJob?.cancel()
        startupJob?.cancel()
        pauseJob?.cancel()
        scope.cancel()
        try {
            connectivityManager.unregisterNetworkCallback(wifiCallback)
            connectivityManager.unregisterNetworkCallback(vpnCallback)
            connectivityManager.unregisterNetworkCallback(defaultNetworkCallback)
            unregisterReceiver(btReceiver)
        } catch (_: Exception) {}
        // Tells the UI and widgets that the service is no longer running.
        TunnelStateHolder.defaultState.update { it.copy(serviceRunning = false) }
        updateAllWidgets(applicationContext)
        super.onDestroy()
    }

    /**
     * One place to push new state to the UI. Callers pass only the fields they
     * know about; everything else is read live.
     */
    fun updateState(waitingForInternet: Boolean? = null, tunnelActive: Boolean? = null) {
        // MutableStateFlow.update may run the lambda more than once under contention, so it only
        // builds a copy and has no side effects.
        TunnelStateHolder.defaultState.update { old ->
            val active = tunnelActive ?: old.tunnelActive
            old.copy(
                serviceRunning = true,
                currentSsid = currentSsid,
                homeWifiConnected = homeNetwork,
                cellularRoaming = roaming,
                connectedBtDeviceCount = activeBtAddresses.size,
                desiredTunnelDown = resolveDesiredTunnel() == null,
                tunnelActive = active,
                activeTunnelName = if (active) lastTunnel else null,
                waitingForInternet = waitingForInternet ?: old.waitingForInternet,
                manualPauseActive = manualPause,
                manualPauseUntilMillis = pauseEndTime
            )
        }
        updateAllWidgets(applicationContext)
    }

    /**
     * Synchronized on the service instance, the same monitor onDefaultNetworkChanged locks, so the
     * two never interleave their job changes.
     */
    @Synchronized
    fun evaluateAndEnforce() {
        val desiredTunnel = resolveDesiredTunnel()
        ProtocolLog.instance.writeEntry(
            applicationContext,
            "evaluateAndEnforce(): manualPause=$manualPause ssid=${currentSsid ?: "?"} bt=${activeBtAddresses.size} desiredTunnel=${desiredTunnel ?: "none"} tunnelActive=${isTunnelActive()} activationJobActive=${activationJob?.isActive == true}"
        )
        // Pause wins over every other input. Activation and switch jobs stop, and
        // scheduleReconnect tears the VPN down if one is up.
        if (manualPause) {
            activationJob?.cancel()
            activationJob = null
            networkSwitchJob?.cancel()
            networkSwitchJob = null
            val wasActive = isTunnelActive()
            scheduleReconnect()
            val statusText = pauseEndTime?.let { endTime ->
                val remainingSeconds = ((endTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0L).toInt()
                formatPauseDuration(
                    applicationContext,
                    remainingSeconds,
                    R.string.status_paused_seconds,
                    R.string.status_paused_minute,
                    R.string.status_paused_minutes
                )
            } ?: getString(R.string.status_paused_short)
            showStatusNotification(statusText)
            // Reports the VPN state seen before teardown began; later updates reflect the
            // teardown.
            updateState(false, wasActive)
            return
        }
        val wasActive = isTunnelActive()
        // No tunnel is wanted: teardown is scheduled only when a VPN is actually up, but the
        // status notification is always refreshed.
        if (desiredTunnel == null) {
            activationJob?.cancel()
            activationJob = null
            networkSwitchJob?.cancel()
            networkSwitchJob = null
            if (wasActive) {
                scheduleReconnect()
            }
            showStatusNotification(getString(R.string.status_wifi_disabled_by_bluetooth, pauseStatusText()))
            updateState(waitingForInternet = false, tunnelActive = wasActive)
            return
        }
        // A tunnel is wanted again, so a pending teardown coroutine must not run.
        reconnectJob?.cancel()
        reconnectJob = null

        // A network-switch reconnect of the tunnel that stays desired must run to its end; it is
        // dropped only when another tunnel is now wanted.
        if (lastTunnel != desiredTunnel) {
            networkSwitchJob?.cancel()
            networkSwitchJob = null
        }
        // The right tunnel is already up, so any activation still running is cancelled and the
        // service just monitors.
        if (wasActive && lastTunnel == desiredTunnel) {
            activationJob?.cancel()
            activationJob = null
            showStatusNotification(getString(R.string.notification_monitoring_tunnel))
            updateState(false, true)
        } else {
            startActivation(desiredTunnel)
        }
    }

    /**
     * Precedence: a pause or any active selected Bluetooth device means no tunnel, then a known
     * SSID, then roaming, then plain mobile. Example: SSID "Home" in the home list with selection
     * "T1" gives "T1", while an SSID outside the list gives the default tunnel.
     */
    internal fun resolveDesiredTunnel(): String? {
        if (manualPause || activeBtAddresses.isNotEmpty()) return null
        val ssid = currentSsid
        // A Wi-Fi SSID outside the home list, or switched off there, yields null and falls through to the default tunnel;
        // a home SSID with no per-network selection yields "", which survives the elvis and is
        // then dropped by takeIf, so a home network without a selection means no tunnel.
        val desiredTunnel = if (!ssid.isNullOrBlank()) {
            (if (ssid !in prefs.getHomeSsids() - prefs.getDisabledHomeSsids()) null else prefs.getNetworkTunnelSelections()[ssid] ?: "")
                ?: prefs.getDefaultTunnel()
        } else if (roaming) {
            // Reached only when no SSID is known; the roaming tunnel setting is used if present,
            // otherwise the mobile tunnel.
            prefs.getString("roaming_tunnel", null) ?: prefs.getMobileTunnel()
        } else {
            prefs.getMobileTunnel()
        }
        // A blank name from any branch becomes null, which every caller treats as "no tunnel".
        return desiredTunnel.takeIf { it.isNotBlank() }
    }

    internal fun showStatusNotification(statusText: String) {
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        // Posting again under id 1001 replaces the foreground notification in place.
        notificationManager.notify(1001, buildNotification(statusText))
    }

    /**
     * The result is ongoing, silent and opens MainActivity on tap. Buttons are added only when
     * prefs is ready.
     */
    private fun buildNotification(statusText: String): Notification {
        val appIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            appIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, "alretra_service_v2")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(statusText)
            .setSmallIcon(R.drawable.ic_status)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setSilent(true)
            .setShowWhen(false)

        if (::prefs.isInitialized) {
            // While paused, the only button is "continue", shown even when an admin password hides
            // the other buttons.
            if (manualPause) {
                builder.addAction(
                    0,
                    getString(R.string.action_continue_now),
                    createToggleIntent(20, ACTION_TOGGLE_PAUSE)
                )
            } else {
                // An admin password hides the pause buttons unless the
                // notif_buttons_allowed_with_pw setting allows them.
                val buttonsHidden = prefs.hasAdminPwHash() &&
                    !prefs.getBoolean("notif_buttons_allowed_with_pw", false)
                if (prefs.getBoolean("notif_pause_enabled", true) && !buttonsHidden) {
                    builder.addAction(
                        0,
                        getString(R.string.action_pause_now),
                        createToggleIntent(20, ACTION_TOGGLE_PAUSE)
                    )
                }
                if (prefs.getBoolean("notif_timed_pause_enabled", true) && !buttonsHidden) {
                    builder.addAction(
                        0,
                        formatPauseDuration(
                            applicationContext,
                            prefs.getNotifTimedPauseSeconds(),
                            R.string.notif_action_timed_pause_seconds,
                            R.string.notif_action_timed_pause_minute,
                            R.string.notif_action_timed_pause_minutes
                        ),
                        createToggleIntent(21, ACTION_TOGGLE_TIMED_PAUSE)
                    )
                }
            }
        }

        return builder.build()
    }

    /**
     * Builds an explicit intent back to this service, handled by onStartCommand. Pause and
     * continue share request code 20 and the same action, so they are the same PendingIntent,
     * while code 21 keeps the timed button separate.
     */
    private fun createToggleIntent(requestCode: Int, action: String): PendingIntent {
        val intent = Intent(action, null, this, AlreTraService::class.java)
        intent.putExtra(EXTRA_TOGGLE_SOURCE, "notification")
        return PendingIntent.getService(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Each address is checked at most once, because it is added to the prompted list before any
     * result is known. Cached UUIDs decide at once; with no cache, an SDP query is started.
     */
    private fun checkBtDevice(android: BluetoothDevice, address: String) {
        // Bluetooth auto-detection / prompts are blocked while an admin password is set.
        if (prefs.hasAdminPwHash()) return
        if (address in prefs.getPromptedBtDevices()) return
        prefs.setPromptedBtDevices(prefs.getPromptedBtDevices() + address)

        val name = try {
            android.name ?: address
        } catch (_: SecurityException) {
            address
        }
        val cachedHasAutoUuid = hasAndroidAutoUuid(android)

        ProtocolLog.instance.writeEntry(applicationContext, "Bluetooth device check: $name ($address) - ${describeUuids(android)}")
        if (cachedHasAutoUuid == true) {
            promptOrAddBtDevice(android, address, isAndroidAuto = true)
        } else if (cachedHasAutoUuid == false) {
            promptOrAddBtDevice(android, address, isAndroidAuto = false)
        } else {
            // No usable cache (stack still empty or missing permission): deferred UUID query.
            synchronized(pendingBtChecks) {
                pendingBtChecks.add(address)
            }
            // fetchUuidsWithSdp returns false when the query cannot start, and a SecurityException
            // counts as false as well.
            val activeQuery = try { android.fetchUuidsWithSdp() } catch (_: SecurityException) { false }
            if (activeQuery) {
                // Result arrives via BluetoothDevice.ACTION_UUID in btReceiver.
                ProtocolLog.instance.writeEntry(applicationContext, "Bluetooth device check: $address - UUIDs requested via SDP")
                // The timeout coroutine runs alongside the query for the same address.
                scope.launch { bluetoothUuidTimeoutCoroutine(this@AlreTraService, address, android) }
            } else {
                // Query could not be started, so fall back to the classic prompt.
                synchronized(pendingBtChecks) { pendingBtChecks.remove(address) }
                ProtocolLog.instance.writeEntry(
                    applicationContext,
                    "Bluetooth device check: $address - UUID request could not be started (permission missing?), showing prompt"
                )
                promptOrAddBtDevice(android, address, isAndroidAuto = false)
            }
        }
    }

    /**
     * Rebuilds activeBtAddresses from bonded, selected devices that report connected. A disabled
     * check or an empty selection clears the set; a missing permission, a disabled adapter or
     * unreadable bonds leave it unchanged.
     */
    internal fun refreshBondedDevices() {
        if (!prefs.isBluetoothCheckEnabled()) {
            synchronized(activeBtAddresses) { activeBtAddresses.clear() }
            return
        }
        val selectedAddresses = prefs.getSelectedBtDevices()
        if (selectedAddresses.isEmpty()) {
            synchronized(activeBtAddresses) { activeBtAddresses.clear() }
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) return
        }
        val btAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (btAdapter != null && btAdapter.isEnabled) {
            // A null bonded set, from a SecurityException or the adapter, ends the refresh without
            // touching the set.
            val bondedDevices = try { btAdapter.bondedDevices } catch (_: SecurityException) { null } ?: return
            val connectedNow = mutableSetOf<String>()
            for (device in bondedDevices) {
                if (device.address in selectedAddresses) {
                    var connected = false
                    try {
                        // The connection state is only reachable through the hidden isConnected() method.
                        val method = device.javaClass.getMethod("isConnected")
                        // Any reflection failure, or a result that is not Boolean, counts the
                        // device as not connected.
                        val res = method.invoke(device)
                        if (res is Boolean) {
                            connected = res
                        }
                    } catch (_: Exception) {
                    }
                    if (connected) {
                        connectedNow.add(device.address)
                    }
                }
            }
            // Example: set {A} and connected {A, B} becomes {A, B}; an equal set is left alone.
            synchronized(activeBtAddresses) {
                if (activeBtAddresses != connectedNow) {
                    activeBtAddresses.clear()
                    activeBtAddresses.addAll(connectedNow)
                }
            }
        }
    }

    /**
     * Reads the SSID from every Wi-Fi network. A home SSID stops the scan, and otherwise the last
     * non-blank SSID wins. The read time is stamped first, even if the scan then fails. It only
     * updates state, so callers evaluate afterwards.
     */
    internal fun manualWifiSync(context: String) {
        try {
            lastWifiCheckTime = System.currentTimeMillis()
            var activeSsid: String? = null
            var isHome = false
            @Suppress("DEPRECATION")
            for (network in connectivityManager.allNetworks) {
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: continue
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    val ssid = getWifiSsid(capabilities)
                    if (!ssid.isNullOrBlank()) {
                        activeSsid = ssid
                        if (ssid in prefs.getHomeSsids() - prefs.getDisabledHomeSsids()) {
                            isHome = true
                            break
                        }
                    }
                }
            }
            ProtocolLog.instance.writeEntry(
                applicationContext,
                "Location query ($context): SSID=${activeSsid ?: "unknown"}, home network=${if (isHome) "yes" else "no"}"
            )
            // With no SSID found, fields and UI change only when something was set before, which
            // avoids empty updates.
            if (activeSsid != null) {
                currentSsid = activeSsid
                homeNetwork = isHome
                updateState()
            } else if (currentSsid != null || homeNetwork) {
                currentSsid = null
                homeNetwork = false
                updateState()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error during manual Wi-Fi sync: ${e.message}", e)
        }
    }

    /**
     * True for any network with VPN transport, whether or not it is one of the listed tunnels; any
     * exception counts as false.
     */
    internal fun isTunnelActive(): Boolean {
        return try {
            @Suppress("DEPRECATION")
            val allNetworks = connectivityManager.allNetworks
            allNetworks.any { net ->
                val caps = connectivityManager.getNetworkCapabilities(net)
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Every listed tunnel except keep is set down, so null brings down all of them.
     */
    internal fun disconnectOtherTunnels(keep: String?) {
        // Bring down every tunnel in the list other than the desired one.
        prefs.getTunnels()
            .filter { it != keep }
            .forEach {
                TunnelControl.setTunnelDown(applicationContext, it)
            }
    }

    /**
     * A running activation is respected for the safety interval plus one minute. Example: 5 min
     * gives 360 000 ms, and 0 is raised to 1, giving 120 000 ms. After that the job counts as hung
     * and is replaced.
     */
    internal fun startActivation(desiredTunnel: String) {
        val currentJob = activationJob
        if (currentJob != null && currentJob.isActive) {
            val timeSinceLast = System.currentTimeMillis() - lastActivationTime
            val safetyInterval = prefs.getInt("safety_check_interval_min", 5).coerceAtLeast(1)
            val maxWait = safetyInterval * 60_000L + 60_000L // Interval plus 1 minute grace
            if (timeSinceLast < maxWait) {
                ProtocolLog.instance.writeEntry(applicationContext, "scheduleActivation(): vorheriger Job noch als aktiv markiert (seit ${timeSinceLast}ms), kein neuer Versuch gestartet")
                return
            }
            ProtocolLog.instance.writeEntry(applicationContext, "scheduleActivation(): vorheriger Job nach ${timeSinceLast}ms als hängend erkannt, wird neu gestartet")
            currentJob.cancel()
        }
        lastActivationTime = System.currentTimeMillis()
        // Stamps the start time before launching, so the staleness check above measures from this
        // launch.
        activationJob = scope.launch { TunnelActivator(this@AlreTraService, desiredTunnel).run(this) }
    }

    /**
     * Explains why no tunnel is up: home network, Bluetooth, both, or a generic reason.
     */
    private fun pauseStatusText(): String = when {
        homeNetwork && activeBtAddresses.isNotEmpty() -> getString(R.string.pause_status_both)
        homeNetwork -> getString(R.string.pause_status_home_network)
        activeBtAddresses.isNotEmpty() -> getString(R.string.pause_status_bluetooth)
        else -> getString(R.string.generic)
    }

    /**
     * Does nothing without an active VPN. Example: calls at 0 s and 3 s tear down once, because
     * the second falls inside the 5 s window; each call still makes sure a single
     * ensureTunnelsDownCoroutine is running.
     */
    private fun scheduleReconnect() {
        if (!isTunnelActive()) return
        val now = System.currentTimeMillis()
        val debounceMs = 5_000L
        if (now - lastReconnectTime >= debounceMs) {
            disconnectOtherTunnels(null)
            // Clearing lastTunnel makes the next evaluation treat the desired tunnel as not yet
            // up.
            lastTunnel = null
            lastReconnectTime = now
        }
        if (reconnectJob?.isActive == true) return
        reconnectJob = scope.launch { ensureTunnelsDownCoroutine(this@AlreTraService, this) }
    }

    /**
     * Only clears the pause fields; the evaluation in onStartCommand then restores the tunnel.
     */
    private fun endManualPause(source: String) {
        pauseJob?.cancel()
        pauseJob = null
        manualPause = false
        pauseEndTime = null
        ProtocolLog.instance.writeEntry(applicationContext, "Tunnel pause ended manually (via $source)")
    }

    /**
     * The multiplication by 1000L is done in Long, so large second counts cannot overflow Int.
     * Example: 300 s sets pauseEndTime to now + 300 000 ms.
     */
    private fun pauseTimed(seconds: Int, source: String) {
        pauseJob?.cancel()
        manualPause = true
        val durationMs = seconds * 1000L
        pauseEndTime = System.currentTimeMillis() + durationMs
        ProtocolLog.instance.writeEntry(applicationContext, "Tunnel manually paused for $seconds seconds (via $source)")
        pauseJob = scope.launch { TimedPauseResumer(durationMs, this@AlreTraService).run(this) }
    }

    /**
     * A null pauseEndTime marks the pause as indefinite for the status text and UI.
     */
    private fun pauseIndefinitely(source: String) {
        pauseJob?.cancel()
        pauseJob = null
        manualPause = true
        pauseEndTime = null
        ProtocolLog.instance.writeEntry(applicationContext, "Tunnel manually paused (indefinitely, via $source)")
    }

    /**
     * With isAndroidAuto, the device is selected, marked active and announced. Otherwise a pending
     * prompt is stored and a notification with add and skip buttons is posted.
     */
    internal fun promptOrAddBtDevice(btDevice: BluetoothDevice, address: String, isAndroidAuto: Boolean) {
        // Silent auto-add / fingerprinting is blocked while an admin password is set.
        if (prefs.hasAdminPwHash()) return
        val deviceName = try {
            btDevice.name ?: address
        } catch (_: SecurityException) {
            address
        }

        if (isAndroidAuto) {
            prefs.setSelectedBtDevices(prefs.getSelectedBtDevices() + address)
            Log.i(TAG, "Android Auto UUID found, device added automatically: $address")
            ProtocolLog.instance.writeEntry(
                applicationContext,
                "Bluetooth device recognized as Android Auto (UUID) and added automatically: $deviceName ($address)"
            )
            // Evaluation runs only when the address was newly marked active, since an active
            // device turns the tunnel off.
            val findingChanged = synchronized(activeBtAddresses) { activeBtAddresses.add(address) }
            if (findingChanged) {
                updateState()
                evaluateAndEnforce()
            }

            // Low 16 bits of the hash plus 2 100 000 gives ids 2 100 000 to 2 165 535. These never
            // collide with 1001 or the prompt range, and the same address always reuses its id.
            val notifId = (address.hashCode() and 0xFFFF) + 2100000
            val tapIntent = PendingIntent.getActivity(
                this, notifId, Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val text = getString(R.string.bt_device_auto_added_text, deviceName)
            val notification = NotificationCompat.Builder(this, "alretra_service_v2")
                .setContentTitle(getString(R.string.bt_prompt_title))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.drawable.ic_status)
                .setContentIntent(tapIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .build()
            try {
                getSystemService(NotificationManager::class.java)!!.notify(notifId, notification)
            } catch (e: SecurityException) {
                Log.e(TAG, "Could not show BT auto-added notification: ${e.message}", e)
            }
        } else {
            ProtocolLog.instance.writeEntry(applicationContext, "Unknown Bluetooth device connected, prompt shown: $address")
            // The pending prompt is stored and widgets refresh, so the UI can show the same
            // question.
            prefs.setPendingBtPrompt(address, deviceName)
            updateAllWidgets(applicationContext)

            // Prompt ids fall in 2 000 000 to 2 065 535, below the auto-add range, so both kinds
            // can be shown at once.
            val notifId = (address.hashCode() and 0xFFFF) + 2000000
            val appIntent = Intent(this, MainActivity::class.java)
            val pendingMainIntent = PendingIntent.getActivity(
                this,
                notifId,
                appIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val contentText = getString(R.string.bt_prompt_notification_text, deviceName)
            val notif = NotificationCompat.Builder(this, "alretra_bt_prompt")
                .setContentTitle(getString(R.string.bt_prompt_notification_title))
                .setContentText(contentText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                .setSmallIcon(R.drawable.ic_status)
                .setContentIntent(pendingMainIntent)
                .setAutoCancel(true)
                .addAction(
                    0,
                    getString(R.string.bt_prompt_add),
                    createBtPromptIntent(notifId, address, ACTION_BT_PROMPT_YES)
                )
                .addAction(
                    0,
                    getString(R.string.bt_prompt_skip),
                    createBtPromptIntent(notifId, address, ACTION_BT_PROMPT_NO)
                )
                .build()
            try {
                getSystemService(NotificationManager::class.java)!!.notify(notifId, notif)
            } catch (e: SecurityException) {
                Log.e(TAG, "Could not show BT prompt notification: ${e.message}", e)
            }
        }
    }

    /**
     * Yes and No share notifId as request code but use different actions, so the system keeps them
     * as two distinct PendingIntents. The receiver gets the address and the id to act on.
     */
    private fun createBtPromptIntent(notifId: Int, address: String, action: String): PendingIntent {
        val intent = Intent(action, null, this, BtDevicePromptReceiver::class.java).apply {
            putExtra(EXTRA_BT_ADDRESS, address)
            putExtra(EXTRA_NOTIFICATION_ID, notifId)
        }
        return PendingIntent.getBroadcast(
            this,
            notifId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Ignores VPN networks and networks without capabilities. The first default network is only
     * recorded; later, a real switch while a tunnel is desired and up starts a reconnect, at most
     * once per 8 s.
     */
    fun onDefaultNetworkChanged(network: Network) {
        synchronized(this) {
            val caps = connectivityManager.getNetworkCapabilities(network)
            if (caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return

            val oldNetwork = defaultNetwork
            defaultNetwork = network

            if (oldNetwork != null && oldNetwork != network) {
                val desiredTunnel = resolveDesiredTunnel()
                if (desiredTunnel != null && isTunnelActive()) {
                    val now = System.currentTimeMillis()
                    val debounceMs = 8_000L
                    if (now - lastNetworkSwitchTime >= debounceMs) {
                        lastNetworkSwitchTime = now
                        Log.i(TAG, "Default network changed while tunnel should stay active - reconnecting tunnel")
                        ProtocolLog.instance.writeEntry(
                            applicationContext,
                            "Default network changed (mobile/Wi-Fi switch) - reconnecting tunnel '$desiredTunnel'"
                        )
                        // Setting lastReconnectTime makes a scheduleReconnect within 5 s skip its
                        // teardown, so the reconnect is not undone.
                        lastReconnectTime = now
                        networkSwitchJob?.cancel()
                        networkSwitchJob = scope.launch { reactivateTunnelCoroutine(this@AlreTraService, desiredTunnel, this) }
                    }
                }
            }
        }
    }

    /**
     * VPN networks are skipped so the tunnel cannot mask the underlying cellular state. A Wi-Fi
     * network counts as not roaming, and evaluation runs only when the value changes.
     */
    fun updateRoamingState(capabilities: NetworkCapabilities) {
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return
        val isRoaming = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        if (isRoaming != roaming) {
            ProtocolLog.instance.writeEntry(applicationContext, "Cellular roaming state changed: $roaming -> $isRoaming")
            roaming = isRoaming
            evaluateAndEnforce()
        }
    }

    /**
     * Reads the SSID from a Wi-Fi network's capabilities. Callbacks are throttled to the safety
     * interval once an SSID is known; the first read, or one with isManual, always goes through.
     */
    fun checkWifiSsid(
        network: Network,
        capsIn: NetworkCapabilities? = null,
        isManual: Boolean = false
    ) {
        val networkCapabilities = capsIn ?: connectivityManager.getNetworkCapabilities(network) ?: return
        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return

        val nowTime = System.currentTimeMillis()
        if (!isManual && currentSsid != null) {
            // Example: a 5 min interval skips callbacks until 300 000 ms after the last read, and
            // values below 1 are raised to 1.
            val safetyIntervalMin = prefs.getInt("safety_check_interval_min", 5).let { if (it < 1) 1 else it }
            val checkIntervalMs = safetyIntervalMin * 60_000L
            if (nowTime - lastWifiCheckTime < checkIntervalMs) return
        }
        lastWifiCheckTime = nowTime

        val newSsid = getWifiSsid(networkCapabilities)
        // A null result clears currentSsid, which moves resolveDesiredTunnel to the cellular
        // branches.
        currentSsid = newSsid
        ProtocolLog.instance.writeEntry(applicationContext, "Location query (Wi-Fi SSID via network callback): SSID=${newSsid ?: "unknown"}")
        val oldHomeState = homeNetwork
        homeNetwork = !newSsid.isNullOrBlank() && newSsid in prefs.getHomeSsids() - prefs.getDisabledHomeSsids()
        if (homeNetwork != oldHomeState) {
            Log.i(TAG, "Home network state changed: $oldHomeState -> $homeNetwork")
        }
        // Any read that passes the throttle updates the UI and re-evaluates, even when nothing
        // changed.
        updateState()
        evaluateAndEnforce()
    }

    /**
     * On API 29 and later, reads WifiInfo from the capabilities and falls back to
     * WifiManager.connectionInfo. "<unknown ssid>" is the platform placeholder for a hidden SSID
     * and yields null, and quotes around a real name are removed.
     */
    private fun getWifiSsid(caps: NetworkCapabilities): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val ti = caps.transportInfo as? WifiInfo
                if (ti != null) {
                    val ssid = ti.ssid
                    if (!ssid.isNullOrBlank() && ssid != "<unknown ssid>") {
                        return ssid.removeSurrounding("\"")
                    }
                }
            } catch (_: Exception) {
            }
        }

        @Suppress("DEPRECATION")
        try {
            val ssid = wifiManager.connectionInfo?.ssid
            if (ssid != null && ssid != "<unknown ssid>") {
                return ssid.removeSurrounding("\"")
            }
        } catch (_: Exception) {
        }
        return null
    }

}
