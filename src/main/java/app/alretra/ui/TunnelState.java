/*
 * Immutable value holding eleven fields of service state, from serviceRunning through
 * manualPauseUntilMillis. Instances are compared by value over all eleven fields. copy$default
 * derives a new snapshot that can change serviceRunning and tunnelActive and copies every other
 * field. TunnelStateHolder publishes these snapshots through a MutableStateFlow, and its refresh
 * replaces the value with mask 1.
 */
package app.alretra.ui;

import kotlinjvm.IntrinsicChecks;
import app.ui.overlay.ComposeNodeKt;

public final class TunnelState {
    public final boolean cellularRoaming;
    public final int connectedBtDeviceCount;
    public final String currentSsid;
    public final boolean desiredTunnelDown;
    public final boolean homeWifiConnected;
    public final boolean manualPauseActive;
    /**
     * Nullable. The holder's initial state uses null here, and equals and hashCode both handle it.
     */
    public final Long manualPauseUntilMillis;
    public final boolean serviceRunning;
    public final boolean tunnelActive;
    /**
     * Nullable like currentSsid; a null name hashes as 0.
     */
    public final String activeTunnelName;
    public final boolean waitingForInternet;

    public TunnelState(boolean serviceRunning, String currentSsid, boolean homeWifiConnected, boolean cellularRoaming, int connectedBtDeviceCount, boolean desiredTunnelDown, boolean tunnelActive, String activeTunnelName, boolean waitingForInternet, boolean manualPauseActive, Long manualPauseUntilMillis) {
        this.serviceRunning = serviceRunning;
        this.currentSsid = currentSsid;
        this.homeWifiConnected = homeWifiConnected;
        this.cellularRoaming = cellularRoaming;
        this.connectedBtDeviceCount = connectedBtDeviceCount;
        this.desiredTunnelDown = desiredTunnelDown;
        this.tunnelActive = tunnelActive;
        this.activeTunnelName = activeTunnelName;
        this.waitingForInternet = waitingForInternet;
        this.manualPauseActive = manualPauseActive;
        this.manualPauseUntilMillis = manualPauseUntilMillis;
    }

    // Copies the state; bit 0x1 keeps serviceRunning (else false), bit 0x40 keeps tunnelActive (else the given value).
    public static TunnelState copy$default(TunnelState tunnelState, boolean newTunnelActive, int mask) {
        // refresh passes mask 1, so serviceRunning is kept and tunnelActive becomes the VPN check
        // result. Mask 0 would set serviceRunning to false and also take the new tunnelActive.
        // Mask 65 keeps both and ignores newTunnelActive.
        boolean serviceRunning = (mask & 1) != 0 ? tunnelState.serviceRunning : false;
        // Every field from here on, except tunnelActive, is copied unchanged, and no mask bit
        // affects them.
        String currentSsid = tunnelState.currentSsid;
        boolean homeWifiConnected = tunnelState.homeWifiConnected;
        boolean cellularRoaming = tunnelState.cellularRoaming;
        int connectedBtDeviceCount = tunnelState.connectedBtDeviceCount;
        boolean desiredTunnelDown = tunnelState.desiredTunnelDown;
        boolean tunnelActive = (mask & 64) != 0 ? tunnelState.tunnelActive : newTunnelActive;
        String activeTunnelName = tunnelState.activeTunnelName;
        boolean waitingForInternet = tunnelState.waitingForInternet;
        boolean manualPauseActive = tunnelState.manualPauseActive;
        Long manualPauseUntilMillis = tunnelState.manualPauseUntilMillis;
        tunnelState.getClass();
        return new TunnelState(serviceRunning, currentSsid, homeWifiConnected, cellularRoaming, connectedBtDeviceCount, desiredTunnelDown, tunnelActive, activeTunnelName, waitingForInternet, manualPauseActive, manualPauseUntilMillis);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the type and then each field is checked in
        // declaration order, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof TunnelState)) {
                return false;
            }
            TunnelState tunnelState = (TunnelState) obj;
            if (this.serviceRunning != tunnelState.serviceRunning) {
                return false;
            }
            if (!IntrinsicChecks.areEqual(this.currentSsid, tunnelState.currentSsid) || this.homeWifiConnected != tunnelState.homeWifiConnected || this.cellularRoaming != tunnelState.cellularRoaming || this.connectedBtDeviceCount != tunnelState.connectedBtDeviceCount || this.desiredTunnelDown != tunnelState.desiredTunnelDown || this.tunnelActive != tunnelState.tunnelActive || !IntrinsicChecks.areEqual(this.activeTunnelName, tunnelState.activeTunnelName) || this.waitingForInternet != tunnelState.waitingForInternet || this.manualPauseActive != tunnelState.manualPauseActive || !IntrinsicChecks.areEqual(this.manualPauseUntilMillis, tunnelState.manualPauseUntilMillis)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from Boolean.hashCode times 31, where Boolean.hashCode is 1231 for true and 1237
        // for false, so serviceRunning false gives 38347. Each later step folds one more field, in
        // constructor order, through hashMix or hashMixInt with factor 31, and nullable fields add
        // 0 when null. Every field that equals compares is included, so equal states hash equally.
        int hash = Boolean.hashCode(this.serviceRunning) * 31;
        String ssid = this.currentSsid;
        int hashWithFlags = ComposeNodeKt.hashMix(ComposeNodeKt.hashMix((hash + (ssid == null ? 0 : ssid.hashCode())) * 31, 31, this.homeWifiConnected), 31, this.cellularRoaming);
        int hashWithTunnel = ComposeNodeKt.hashMix(ComposeNodeKt.hashMix(ComposeNodeKt.hashMixInt(this.connectedBtDeviceCount, hashWithFlags, 31), 31, this.desiredTunnelDown), 31, this.tunnelActive);
        String tunnelName = this.activeTunnelName;
        int hashWithPause = ComposeNodeKt.hashMix(ComposeNodeKt.hashMix((hashWithTunnel + (tunnelName == null ? 0 : tunnelName.hashCode())) * 31, 31, this.waitingForInternet), 31, this.manualPauseActive);
        Long pauseUntil = this.manualPauseUntilMillis;
        // The last field is added without a further multiply by 31.
        return hashWithPause + (pauseUntil != null ? pauseUntil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "State(" and lists all eleven fields in constructor order.
        return "State(serviceRunning=" + this.serviceRunning + ", currentSsid=" + this.currentSsid + ", homeWifiConnected=" + this.homeWifiConnected + ", cellularRoaming=" + this.cellularRoaming + ", connectedBtDeviceCount=" + this.connectedBtDeviceCount + ", desiredTunnelDown=" + this.desiredTunnelDown + ", tunnelActive=" + this.tunnelActive + ", activeTunnelName=" + this.activeTunnelName + ", waitingForInternet=" + this.waitingForInternet + ", manualPauseActive=" + this.manualPauseActive + ", manualPauseUntilMillis=" + this.manualPauseUntilMillis + ")";
    }
}
