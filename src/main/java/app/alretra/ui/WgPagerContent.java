/*
 * Draws one page of a tabbed pager. invoke takes the page index and composer, starts a scrollable,
 * padded column node, then picks the body from the SettingsShortcut stored at that index of tabs:
 * ordinal 0 shows TunnelStatusPage, 1 shows NetworkSettingsPage, 2 shows SettingsContent, and any
 * other ordinal leaves the column empty. The MutableState fields are read on each call, so every
 * recomposition passes current values, while callbacks are rebuilt each time from the shared
 * prefs, context and states. The two WgActionHandler instances write through prefs and set
 * ssidsState or serverMapState, the same states the network page reads.
 */
package app.alretra.ui;

import app.ui.card.WifiScanLambda;

import network.NetworkSettingsPageKt;

import app.ui.overlay.ComposeNodeKt;

import status.TunnelStatusPageKt;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Created with arity 4; invoke uses only the second argument as the page index and the third as
 * the composer.
 */
public final class WgPagerContent extends Lambda implements Function4 {
    /**
     * Each element is cast to SettingsShortcut in invoke; the page index must be within its bounds
     * or get throws.
     */
    public final List tabs;
    /**
     * Passed straight to TunnelStatusPage; the other pages do not receive it.
     */
    public final boolean showDetails;
    /**
     * When false, the flag built from ssidFilterState is forced true whatever that state holds.
     */
    public final boolean hasTunnels;
    /**
     * When false, the flag built from lanAccessState is forced true.
     */
    public final boolean canSwitchTunnel;
    public final MainActions onConnect;
    public final MainActions onDisconnect;
    public final MainActions onEdit;
    public final MainActions onDelete;
    public final WidgetSettingsHandler statusPanel;
    public final List ssidList;
    public final MainActions onSelect;
    public final androidx.compose.runtime.MutableState tunnelEnabledState;
    public final androidx.compose.runtime.MutableState vpnActiveState;
    public final androidx.compose.runtime.MutableState ssidFilterState;
    public final androidx.compose.runtime.MutableState lanAccessState;
    public final androidx.compose.runtime.MutableState killSwitchState;
    public final androidx.compose.runtime.MutableState routeAllState;
    public final androidx.compose.runtime.MutableState ipv6State;
    public final androidx.compose.runtime.MutableState dnsLeakState;
    public final androidx.compose.runtime.MutableState blockLanState;
    public final androidx.compose.runtime.MutableState pinnedState;
    /**
     * Shared by the three TunnelListRefresh callbacks built in invoke, which differ only by mode
     * 1, 2 or 0 depending on the page.
     */
    public final PasswordHandler tabChangeHandler;
    public final SettingsStore prefs;
    /**
     * Feeds only the connected argument of the status page.
     */
    public final androidx.compose.runtime.MutableState isConnectedState;
    public final Context context;
    public final androidx.compose.runtime.MutableState ssidSetState;
    public final androidx.compose.runtime.MutableState ssidsState;
    public final androidx.compose.runtime.MutableState profilesState;
    public final androidx.compose.runtime.MutableState isLocked;
    public final androidx.compose.runtime.MutableState isMetered;
    public final androidx.compose.runtime.MutableState knownSsidsState;
    public final androidx.compose.runtime.MutableState serverMapState;
    /**
     * Used only by the WifiScanLambda given to the network page.
     */
    public final WifiManager wifiManager;
    public final androidx.compose.runtime.MutableState tunnelState;
    public final androidx.compose.runtime.MutableState selectedSsidsState;
    public final androidx.compose.runtime.MutableState ssidBlocklistState;
    public final androidx.compose.runtime.MutableState currentSsidState;
    public final androidx.compose.runtime.MutableState hasWifiState;

    public WgPagerContent(List tabs, boolean showDetails, boolean hasTunnels, boolean canSwitchTunnel,
                          MainActions onConnect, MainActions onDisconnect, MainActions onEdit, MainActions onDelete,
                          WidgetSettingsHandler statusPanel, List ssidList, MainActions onSelect,
                          androidx.compose.runtime.MutableState tunnelEnabledState,
                          androidx.compose.runtime.MutableState vpnActiveState,
                          androidx.compose.runtime.MutableState ssidFilterState,
                          androidx.compose.runtime.MutableState lanAccessState,
                          androidx.compose.runtime.MutableState killSwitchState,
                          androidx.compose.runtime.MutableState routeAllState,
                          androidx.compose.runtime.MutableState ipv6State,
                          androidx.compose.runtime.MutableState dnsLeakState,
                          androidx.compose.runtime.MutableState blockLanState,
                          androidx.compose.runtime.MutableState pinnedState,
                          PasswordHandler tabChangeHandler, SettingsStore prefs,
                          androidx.compose.runtime.MutableState isConnectedState, Context context,
                          androidx.compose.runtime.MutableState ssidSetState,
                          androidx.compose.runtime.MutableState ssidsState,
                          androidx.compose.runtime.MutableState profilesState,
                          androidx.compose.runtime.MutableState isLocked,
                          androidx.compose.runtime.MutableState isMetered,
                          androidx.compose.runtime.MutableState knownSsidsState,
                          androidx.compose.runtime.MutableState serverMapState,
                          WifiManager wifiManager,
                          androidx.compose.runtime.MutableState tunnelState,
                          androidx.compose.runtime.MutableState selectedSsidsState,
                          androidx.compose.runtime.MutableState ssidBlocklistState,
                          androidx.compose.runtime.MutableState currentSsidState,
                          androidx.compose.runtime.MutableState hasWifiState) {
        super(4);
        this.tabs = tabs;
        this.showDetails = showDetails;
        this.hasTunnels = hasTunnels;
        this.canSwitchTunnel = canSwitchTunnel;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.statusPanel = statusPanel;
        this.ssidList = ssidList;
        this.onSelect = onSelect;
        this.tunnelEnabledState = tunnelEnabledState;
        this.vpnActiveState = vpnActiveState;
        this.ssidFilterState = ssidFilterState;
        this.lanAccessState = lanAccessState;
        this.killSwitchState = killSwitchState;
        this.routeAllState = routeAllState;
        this.ipv6State = ipv6State;
        this.dnsLeakState = dnsLeakState;
        this.blockLanState = blockLanState;
        this.pinnedState = pinnedState;
        this.tabChangeHandler = tabChangeHandler;
        this.prefs = prefs;
        this.isConnectedState = isConnectedState;
        this.context = context;
        this.ssidSetState = ssidSetState;
        this.ssidsState = ssidsState;
        this.profilesState = profilesState;
        this.isLocked = isLocked;
        this.isMetered = isMetered;
        this.knownSsidsState = knownSsidsState;
        this.serverMapState = serverMapState;
        this.wifiManager = wifiManager;
        this.tunnelState = tunnelState;
        this.selectedSsidsState = selectedSsidsState;
        this.ssidBlocklistState = ssidBlocklistState;
        this.currentSsidState = currentSsidState;
        this.hasWifiState = hasWifiState;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The first and fourth arguments are never read.
        int pageIndex = ((Number) p1).intValue();
        M.o_2 composer = (M.o_2) p2;

        // Scrollable, padded column that hosts the page content
        androidx.compose.ui.Modifier mod = a.a_2.Y(androidx.compose.foundation.layout.c_2.b,
                a.a_2.P(composer));
        androidx.compose.ui.Modifier pagerModifier = androidx.compose.foundation.layout.b_2.g(mod, 16f);
        x.e_2 column = x.h_2.g(16f);
        composer.V(-483455358);

        q0.F_2 pagerContentPolicy = x.o_2.a(column,
                Y.b_2.l, composer);
        composer.V(-1323940314);
        // compKey1 is read from P before the node calls, and later compared with L() to decide
        // whether setCompositeKeyHash runs.
        int compKey1 = composer.P;
        M.j0_2 slotTable1 = composer.n();
        s0.h_2.c.getClass();
        s0.l_2 factory = s0.g_2.b;
        U.a_2 materialized = q0.T_2.i(pagerModifier);
        composer.Y();
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.k0();
        }
        M.p_2.R(composer, s0.g_2.e, pagerContentPolicy);
        M.p_2.R(composer, s0.g_2.d, slotTable1);
        s0.f_2 paramB = s0.g_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.L(), compKey1)) {
            ComposeNodeKt.setCompositeKeyHash(compKey1, composer, compKey1, paramB);
        }
        // Receives the modifier materialized from pagerModifier before the node calls.
        ComposeNodeKt.applyMaterializer(0, materialized, new M.z0_2(composer), composer, 2058660585);

        // The page shown depends on the position of the tab's shortcut
        SettingsShortcut shortcut = ((SettingsShortcut) this.tabs.get(pageIndex));
        // ordinal() follows the declaration order of SettingsShortcut, so reordering its constants
        // changes which page each tab shows.
        switch (shortcut.ordinal()) {
            case 0: {
                composer.V(418214211);
                // Each state is cast to the type read here; a Boolean state holding null would
                // throw on unboxing.
                TunnelState tunnelState = (TunnelState) this.tunnelEnabledState.getValue();
                boolean vpnActive = (Boolean) this.vpnActiveState.getValue();
                // OR with !hasTunnels: with no tunnels the page always gets true (state false and
                // hasTunnels false gives true); with tunnels the state passes through unchanged.
                boolean ssidFilterActive = (Boolean) this.ssidFilterState.getValue() || !this.hasTunnels;
                // Same rule with canSwitchTunnel: when it is false, the flag is forced true.
                boolean lanAccessActive = (Boolean) this.lanAccessState.getValue() || !this.canSwitchTunnel;
                boolean killSwitchActive = (Boolean) this.killSwitchState.getValue();
                // True only when routeAllState is true and ipv6State is false; true and true gives
                // false.
                boolean ipv6Off = (Boolean) this.routeAllState.getValue() && !(Boolean) this.ipv6State.getValue();
                boolean dnsLeakActive = (Boolean) this.dnsLeakState.getValue();
                // Inverted, so a false blockLanState passes true.
                boolean blockLanActive = !(Boolean) this.blockLanState.getValue();
                boolean pinned = (Boolean) this.pinnedState.getValue();

                // Mode 1 here; the network page uses mode 2 and the settings page mode 0.
                TunnelListRefresh refresh = new TunnelListRefresh(this.tabChangeHandler, this.prefs, 1);
                boolean connected = (Boolean) this.isConnectedState.getValue();
                LogMenuAction logMenu = new LogMenuAction(this.context, 2);
                ResumeFromPause resumeAction = new ResumeFromPause(this.context);

                // Arguments are positional, so onConnect must stay between the inverted flag and
                // pinned, and onDisconnect must stay after pinned. Swapping two callbacks of the
                // same type would still compile.
                TunnelStatusPageKt.TunnelStatusPage(
                        tunnelState,
                        this.showDetails,
                        vpnActive,
                        ssidFilterActive,
                        lanAccessActive,
                        killSwitchActive,
                        ipv6Off,
                        dnsLeakActive,
                        blockLanActive,
                        this.onConnect,
                        pinned,
                        this.onDisconnect,
                        refresh,
                        this.onEdit,
                        this.onDelete,
                        connected,
                        this.statusPanel,
                        logMenu,
                        resumeAction,
                        composer, 0, 0);
                composer.r(false);
                break;
            }
            case 1: {
                composer.V(418268110);
                // ssidsState feeds the second argument and the kind-0 WgActionHandler, and
                // serverMapState feeds the Map argument and the kind-1 handler. Each handler's
                // write-back therefore changes a value this page reads on the next recomposition.
                // isLocked, isMetered and profilesState go both to the page and to WifiScanLambda.
                NetworkSettingsPageKt.NetworkSettingsPage(
                        (Set) this.ssidSetState.getValue(),
                        (Set) this.ssidsState.getValue(),
                        (List) this.profilesState.getValue(),
                        (Boolean) this.isLocked.getValue(),
                        (Boolean) this.isMetered.getValue(),
                        U1.l_2.u0((Iterable) (Set) this.knownSsidsState.getValue()),
                        (Map) this.serverMapState.getValue(),
                        new WifiScanLambda(this.wifiManager, this.isLocked, this.isMetered, this.profilesState, 3),
                        new WgSettingUpdater(this.prefs, this.ssidSetState, this.context, 4),
                        new RemoveSsid(this.prefs, this.ssidSetState, this.ssidsState, this.serverMapState, this.context),
                        new WgActionHandler(this.prefs, this.ssidsState, this.context, 0),
                        new WgActionHandler(this.prefs, this.serverMapState, this.context, 1),
                        new TunnelListRefresh(this.tabChangeHandler, this.prefs, 2),
                        composer,
                        2359880, 0);
                composer.r(false);
                break;
            }
            case 2: {
                composer.V(418297036);
                // This local shadows the field: routeAllState here is the Boolean value, while the
                // state itself goes to PasswordAndBluetoothToggle.
                boolean routeAllState = (Boolean) this.routeAllState.getValue();
                PasswordAndBluetoothToggle ensureBt = new PasswordAndBluetoothToggle(this.prefs, this.routeAllState, this.tunnelState, this.context);
                androidx.compose.runtime.MutableState setSelectedSsids = this.selectedSsidsState;
                Set selectedSsids = (Set) setSelectedSsids.getValue();
                androidx.compose.runtime.MutableState ssidBlocklist = this.ssidBlocklistState;
                Set blockSsids = (Set) ssidBlocklist.getValue();
                // Both updaters hold selectedSsidsState and differ only by mode 2 or 3;
                // RemovePromptedBtDevice holds the blocklist state instead.
                WgSettingUpdater setRouteAll = new WgSettingUpdater(this.prefs, setSelectedSsids, this.context, 2);
                WgSettingUpdater setKillSwitch = new WgSettingUpdater(this.prefs, setSelectedSsids, this.context, 3);
                RemovePromptedBtDevice toggleSsid = new RemovePromptedBtDevice(ssidBlocklist, this.prefs);
                TunnelListRefresh rename = new TunnelListRefresh(this.tabChangeHandler, this.prefs, 0);
                // The value named connected comes from currentSsidState, not from isConnectedState
                // as on the status page.
                boolean connected = (Boolean) this.currentSsidState.getValue();
                boolean ipv6Active = (Boolean) this.ipv6State.getValue();
                boolean hasWifi = (Boolean) this.hasWifiState.getValue();
                app.ui.settings.SettingsContent.Content(
                        routeAllState,
                        ensureBt,
                        this.ssidList,
                        selectedSsids,
                        blockSsids,
                        setRouteAll,
                        setKillSwitch,
                        rename,
                        toggleSsid,
                        connected,
                        ipv6Active,
                        hasWifi,
                        this.onSelect,
                        composer,
                        0x9200, 0);
                composer.r(false);
                break;
            }
            // Ordinal 3 and, by default, any higher ordinal draw nothing inside the column, but
            // still make the same V and r(false) pair as the other branches, each with its own
            // key.
            case 3: {
                composer.V(418334625);
                composer.r(false);
                break;
            }
            default: {
                composer.V(83559653);
                composer.r(false);
                break;
            }
        }

        // Reached after every branch, so it pairs with the node calls made before the switch
        // whichever page was drawn.
        ComposeNodeKt.endNode(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
