package app.alretra.ui

/** The data-class copy of the state snapshot, for Kotlin callers with named arguments. */
fun TunnelState.copy(
    serviceRunning: Boolean = this.serviceRunning, currentSsid: String? = this.currentSsid,
    homeWifiConnected: Boolean = this.homeWifiConnected, cellularRoaming: Boolean = this.cellularRoaming,
    connectedBtDeviceCount: Int = this.connectedBtDeviceCount, desiredTunnelDown: Boolean = this.desiredTunnelDown,
    tunnelActive: Boolean = this.tunnelActive, activeTunnelName: String? = this.activeTunnelName,
    waitingForInternet: Boolean = this.waitingForInternet, manualPauseActive: Boolean = this.manualPauseActive,
    manualPauseUntilMillis: Long? = this.manualPauseUntilMillis
) = TunnelState(serviceRunning, currentSsid, homeWifiConnected, cellularRoaming, connectedBtDeviceCount,
    desiredTunnelDown, tunnelActive, activeTunnelName, waitingForInternet, manualPauseActive, manualPauseUntilMillis)
