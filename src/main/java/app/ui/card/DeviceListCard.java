/*
 * Renders the body of an elevated card in one of two forms chosen by kind: a list of Bluetooth
 * devices (kind 0) or a list of string entries (kind 1). Each constructor fixes kind and stores
 * the same seven pieces of state: two actions, two flags, the candidate items, the set of keys to
 * leave out, and a selection updater. d() reads these fields back and casts each action and item
 * to the type the matching constructor received. Both forms draw a title and a description. They
 * then show either a prompt with an action button, or one row per candidate not in knownItems,
 * with a label and an icon button whose callback is built from the updater and that row's key.
 */
package app.ui.card;

import K.V_2;
import K.h2_2;
import K.j2_2;
import K.k2_2;

import M.T0_2;
import M.j0_2;
import M.z0_2;

import app.ui.callback.SelectionCallbackFactory;
import app.alretra.ui.MainActions;
import app.alretra.ui.TunnelListRefresh;
import app.alretra.ui.WgSettingUpdater;

import android.bluetooth.BluetoothDevice;

import bridge.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DeviceListCard extends g2.i_2 implements f2.f_2 {
    // Selects which card body d() renders: 0 lists Bluetooth devices, 1 lists string entries.
    public final int kind;
    /**
     * Action for the first prompt button. It holds a TunnelListRefresh for kind 0 and a
     * WifiScanLambda for kind 1, and d() casts it back to exactly that type, so the constructors
     * and the casts must stay in step.
     */
    public final kotlin.jvm.internal.Lambda primaryAction;
    /**
     * For kind 0, false shows the first prompt and hides the list. For kind 1, its negation
     * becomes the third argument of the always-drawn first button, and the flag itself goes to
     * ButtonContentLambda.
     */
    public final boolean primaryReady;
    /**
     * Gates the list with opposite meaning per kind. Kind 0 lists devices only when this is true,
     * while kind 1 lists entries only when it is false and otherwise shows the TunnelListRefresh
     * prompt.
     */
    public final boolean secondaryFlag;
    /**
     * Second prompt's action: MainActions for kind 0, TunnelListRefresh for kind 1, each cast back
     * in d().
     */
    public final kotlin.jvm.internal.Lambda secondaryAction;
    /**
     * Candidates to list. Elements are cast to BluetoothDevice for kind 0 and to String for kind
     * 1, so any other element type fails with ClassCastException while the card is drawn.
     */
    public final List items;
    /**
     * Keys to leave out, tested with contains: device address strings for kind 0, entry strings
     * for kind 1.
     */
    public final Set knownItems;
    /**
     * Holds a WgSettingUpdater; each row's click callback is built from it together with that
     * row's key.
     */
    public final kotlin.jvm.internal.FunctionReferenceImpl selectAction;

    /**
     * Builds the kind 1 (string entry) card. Its parameter order differs from the kind 0
     * constructor: here the action comes before both flags.
     */
    public DeviceListCard(WifiScanLambda wifiScanLambda, boolean primaryReady, boolean secondaryFlag, TunnelListRefresh tunnelListRefresh, List items, Set knownItems, WgSettingUpdater wgSettingUpdater) {
        super(3);
        this.kind = 1;
        this.primaryAction = wifiScanLambda;
        this.primaryReady = primaryReady;
        this.secondaryFlag = secondaryFlag;
        this.secondaryAction = tunnelListRefresh;
        this.items = items;
        this.knownItems = knownItems;
        this.selectAction = wgSettingUpdater;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                x.p_2 columnScope = (x.p_2) scopeArg;
                M.o_2 composer = (M.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                g2.h_2.e(columnScope, "$this$ElevatedCard");
                // When the changed bits masked with 81 equal 16 and composer.D() is true, the
                // whole body below is skipped and only composer.Q() runs.
                if ((intValue & 81) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Sets up the column that holds the title, the description and the chosen
                    // branch; the same setup sequence repeats below for every row.
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 arrangement = x.h_2.g(8);
                    composer.V(-483455358);
                    q0.F_2 measurePolicy = x.o_2.a(arrangement, Y.b_2.l, composer);
                    composer.V(-1323940314);
                    int hash = composer.P;
                    j0_2 localMap = composer.n();
                    s0.h_2.c.getClass();
                    s0.l_2 factory = s0.g_2.b;
                    U.a_2 content = q0.T_2.i(modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.k0();
                    }
                    M.p_2.R(composer, s0.g_2.e, measurePolicy);
                    M.p_2.R(composer, s0.g_2.d, localMap);
                    s0.f_2 setHash = s0.g_2.f;
                    if (composer.O || !g2.h_2.a(composer.L(), hash)) {
                        E.s_2.n(hash, composer, hash, setHash);
                    }
                    E.s_2.o(0, content, new z0_2(composer), composer, 2058660585);
                    // The title takes the h style and every status text takes the l style from the
                    // typography read through composer.k.
                    String title = F1.v_2.I(2131558519, composer);
                    T0_2 typography = k2_2.a;
                    h2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    h2_2.b(F1.v_2.I(2131558446, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                    // Three-way choice: the first prompt while primaryReady is false, the second
                    // prompt while secondaryFlag is false, and the device list only when both are
                    // true. Example: primaryReady true with secondaryFlag false shows the
                    // MainActions prompt.
                    if (!this.primaryReady) {
                        // Each branch opens with its own composer.V key and ends with
                        // composer.r(false), keeping the three branches balanced against each
                        // other.
                        composer.V(-813978132);
                        h2_2.b(F1.v_2.I(2131558448, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        U.a_2 buttonContent = ListLambdas.tunnelRefreshButtonContent;
                        // The cast to TunnelListRefresh holds because the kind 0 constructor
                        // stores that type in primaryAction.
                        V_2.a((TunnelListRefresh) this.primaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                        composer.r(false);
                    } else if (!this.secondaryFlag) {
                        composer.V(-813627119);
                        h2_2.b(F1.v_2.I(2131558447, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        U.a_2 buttonContent = ListLambdas.mainActionButtonContent;
                        // The cast to MainActions holds because the kind 0 constructor stores that
                        // type in secondaryAction.
                        V_2.a((MainActions) this.secondaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                        composer.r(false);
                    } else {
                        composer.V(-813259397);
                        // Keep only the devices whose address is not already known
                        ArrayList newDevices = new ArrayList<>();
                        List allDevices = this.items;
                        Iterator iterator = allDevices.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Filtering compares getAddress() only, so two devices with the same
                            // address are either both kept or both dropped. The order of items is
                            // preserved.
                            String deviceAddress = ((BluetoothDevice) next).getAddress();
                            if (!this.knownItems.contains(deviceAddress)) {
                                newDevices.add(next);
                            }
                        }
                        if (newDevices.isEmpty()) {
                            composer.V(-813155547);
                            // An empty result has two causes, told apart here: no devices at all,
                            // or every device already known. Example: two devices whose addresses
                            // are both in knownItems leave newDevices empty but allDevices
                            // non-empty, so the second string is shown.
                            h2_2.b(F1.v_2.I(allDevices.isEmpty() ? 2131558627 : 2131558429, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(k2_2.a)).l, composer, 0, 0, 65534);
                            composer.r(false);
                        } else {
                            composer.V(-812750625);
                            // One row per remaining device, in the order they appear in items.
                            for (BluetoothDevice bluetoothDevice : (ArrayList<BluetoothDevice>) newDevices) {
                                String address = bluetoothDevice.getAddress();
                                String message;
                                // Fall back to the address when the name is unavailable
                                try {
                                    message = bluetoothDevice.getName();
                                    if (message == null) {
                                        message = address;
                                    }
                                } catch (SecurityException e) {
                                    message = address;
                                }
                                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                Y.f_2 verticalAlignment = Y.b_2.j;
                                x.b_2 horizontalArrangement = x.h_2.e;
                                composer.V(693286680);
                                q0.F_2 rowPolicy = x.F_2.a(horizontalArrangement, verticalAlignment, composer);
                                composer.V(-1323940314);
                                int rowHash = composer.P;
                                j0_2 rowLocalMap = composer.n();
                                s0.h_2.c.getClass();
                                s0.l_2 rowFactory = s0.g_2.b;
                                U.a_2 rowContent = q0.T_2.i(fillWidth);
                                composer.Y();
                                if (composer.O) {
                                    composer.m(rowFactory);
                                } else {
                                    composer.k0();
                                }
                                M.p_2.R(composer, s0.g_2.e, rowPolicy);
                                M.p_2.R(composer, s0.g_2.d, rowLocalMap);
                                s0.f_2 rowSetHash = s0.g_2.f;
                                if (composer.O || !g2.h_2.a(composer.L(), rowHash)) {
                                    E.s_2.n(rowHash, composer, rowHash, rowSetHash);
                                }
                                E.s_2.o(0, rowContent, new z0_2(composer), composer, 2058660585);
                                g2.h_2.b(message);
                                g2.h_2.b(address);
                                // The label formats a two-argument string resource with the name
                                // and the address. A device whose name is null or unreadable
                                // therefore shows its address in both places.
                                h2_2.b(F1.v_2.J(2131558489, new Object[]{message, address}, composer), x.G_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                                composer.V(1996494321);
                                WgSettingUpdater wgSettingUpdater = (WgSettingUpdater) this.selectAction;
                                // Bitwise | instead of || makes both composer.f calls run on every
                                // pass. The callback is rebuilt when either call returns true, or
                                // when composer.L() returns the M.k_2.a marker.
                                boolean invalid = composer.f(wgSettingUpdater) | composer.f(address);
                                Object remembered = composer.L();
                                if (invalid || remembered == M.k_2.a) {
                                    // The new callback is built from the updater, tag 1 and this
                                    // row's address, then handed to composer.h0. Otherwise the
                                    // value from composer.L() is reused.
                                    remembered = new SelectionCallbackFactory(wgSettingUpdater, 1, address);
                                    composer.h0(remembered);
                                }
                                f2.a_2 onClick = (f2.a_2) remembered;
                                composer.r(false);
                                // The row's icon button receives the cached onClick and
                                // ListLambdas.deviceIconButtonContent.
                                V_2.h(onClick, null, false, null, null, ListLambdas.deviceIconButtonContent, composer, 196608);
                                E.s_2.r(composer, false, true, false, false);
                            }
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                    E.s_2.r(composer, false, true, false, false);
                }
                return T1.j.a;
            }
            default: {
                // Kind 1, and any kind value other than 0, lands here and draws the string entry
                // card.
                x.p_2 columnScope = (x.p_2) scopeArg;
                M.o_2 composer = (M.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                g2.h_2.e(columnScope, "$this$ElevatedCard");
                if ((intValue & 81) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 arrangement = x.h_2.g(8);
                    composer.V(-483455358);
                    q0.F_2 measurePolicy = x.o_2.a(arrangement, Y.b_2.l, composer);
                    composer.V(-1323940314);
                    int hash = composer.P;
                    j0_2 localMap = composer.n();
                    s0.h_2.c.getClass();
                    s0.l_2 factory = s0.g_2.b;
                    U.a_2 content = q0.T_2.i(modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.k0();
                    }
                    M.p_2.R(composer, s0.g_2.e, measurePolicy);
                    M.p_2.R(composer, s0.g_2.d, localMap);
                    s0.f_2 setHash = s0.g_2.f;
                    if (composer.O || !g2.h_2.a(composer.L(), hash)) {
                        E.s_2.n(hash, composer, hash, setHash);
                    }
                    E.s_2.o(0, content, new z0_2(composer), composer, 2058660585);
                    String title = F1.v_2.I(2131558556, composer);
                    T0_2 typography = k2_2.a;
                    h2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    h2_2.b(F1.v_2.I(2131558723, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                    // In this kind the first button is always drawn. It gets !ready as its third
                    // argument, and ButtonContentLambda gets tag 2 with ready itself.
                    boolean ready = this.primaryReady;
                    U.a_2 buttonContent = U.f_2.b(composer, -2117200327, new ButtonContentLambda(2, ready));
                    // The cast to WifiScanLambda holds because the kind 1 constructor stores that
                    // type in primaryAction.
                    V_2.a((WifiScanLambda) this.primaryAction, null, !ready, null, null, null, null, null, null, buttonContent, composer, 805306368, 506);
                    // Here a true secondaryFlag shows the TunnelListRefresh prompt instead of the
                    // list, the reverse of kind 0.
                    if (this.secondaryFlag) {
                        composer.V(-704535737);
                        h2_2.b(F1.v_2.I(2131558740, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        U.a_2 warningButtonContent = ButtonLambdas.tunnelRefreshButtonContent;
                        V_2.a((TunnelListRefresh) this.secondaryAction, null, false, null, null, null, null, null, null, warningButtonContent, composer, 805306368, 510);
                        composer.r(false);
                    } else {
                        composer.V(-704167023);
                        // Keep only the entries that are not already known
                        ArrayList newEntries = new ArrayList<>();
                        List allEntries = this.items;
                        Iterator iterator = allEntries.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Entries are matched by their String value, so duplicate strings in
                            // items are either both kept or both dropped.
                            String entry = (String) next;
                            if (!this.knownItems.contains(entry)) {
                                newEntries.add(next);
                            }
                        }
                        if (newEntries.isEmpty()) {
                            composer.V(-704073403);
                            // The first string is shown when items is empty, the second when every
                            // entry is already in knownItems.
                            h2_2.b(F1.v_2.I(allEntries.isEmpty() ? 2131558633 : 2131558430, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(k2_2.a)).l, composer, 0, 0, 65534);
                            composer.r(false);
                        } else {
                            composer.V(-703747500);
                            for (String str : (ArrayList<String>) newEntries) {
                                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                Y.f_2 verticalAlignment = Y.b_2.j;
                                x.b_2 horizontalArrangement = x.h_2.e;
                                composer.V(693286680);
                                q0.F_2 rowPolicy = x.F_2.a(horizontalArrangement, verticalAlignment, composer);
                                composer.V(-1323940314);
                                int rowHash = composer.P;
                                j0_2 rowLocalMap = composer.n();
                                s0.h_2.c.getClass();
                                s0.l_2 rowFactory = s0.g_2.b;
                                U.a_2 rowContent = q0.T_2.i(fillWidth);
                                composer.Y();
                                if (composer.O) {
                                    composer.m(rowFactory);
                                } else {
                                    composer.k0();
                                }
                                M.p_2.R(composer, s0.g_2.e, rowPolicy);
                                M.p_2.R(composer, s0.g_2.d, rowLocalMap);
                                s0.f_2 rowSetHash = s0.g_2.f;
                                if (composer.O || !g2.h_2.a(composer.L(), rowHash)) {
                                    E.s_2.n(rowHash, composer, rowHash, rowSetHash);
                                }
                                // This row calls rowContent.d directly and then composer.V with
                                // 2058660585. The device rows instead pass that same value to
                                // E.s_2.o.
                                rowContent.d(new z0_2(composer), composer, 0);
                                composer.V(2058660585);
                                Y.o_2 weight = x.G_2.a();
                                // Each entry is shown as its own text, unformatted, with the
                                // modifier from x.G_2.a().
                                h2_2.b(str, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                                composer.V(-150502381);
                                WgSettingUpdater wgSettingUpdater = (WgSettingUpdater) this.selectAction;
                                // Both composer.f calls always run because of the bitwise |. The
                                // check covers the updater and this entry's string.
                                boolean invalid = composer.f(wgSettingUpdater) | composer.f(str);
                                Object remembered = composer.L();
                                if (invalid || remembered == M.k_2.a) {
                                    // Built from the updater, tag 8 and the entry string. It is
                                    // reused from composer.L() when neither check fires.
                                    remembered = new SelectionCallbackFactory(wgSettingUpdater, 8, str);
                                    composer.h0(remembered);
                                }
                                f2.a_2 onClick = (f2.a_2) remembered;
                                composer.r(false);
                                // The row's icon button receives the cached onClick and
                                // ButtonLambdas.networkIconButtonContent.
                                V_2.h(onClick, null, false, null, null, ButtonLambdas.networkIconButtonContent, composer, 196608);
                                E.s_2.r(composer, false, true, false, false);
                            }
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                    E.s_2.r(composer, false, true, false, false);
                }
                return T1.j.a;
            }
        }
    }

    /**
     * Builds the kind 0 (Bluetooth device) card. items must hold BluetoothDevice objects, and
     * knownItems their address strings.
     */
    public DeviceListCard(boolean primaryReady, TunnelListRefresh tunnelListRefresh, boolean secondaryFlag, MainActions mainActions, List items, Set knownItems, WgSettingUpdater wgSettingUpdater) {
        super(3);
        this.kind = 0;
        this.primaryReady = primaryReady;
        this.primaryAction = tunnelListRefresh;
        this.secondaryFlag = secondaryFlag;
        this.secondaryAction = mainActions;
        this.items = items;
        this.knownItems = knownItems;
        this.selectAction = wgSettingUpdater;
    }
}
