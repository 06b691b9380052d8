/*
 * Renders one of two bodies chosen by kind: a card listing the strings of a Set (kind 0), or the
 * items of a dropdown menu built from a list of pairs (kind 1). The fields subject and extra are
 * untyped and hold different objects per kind, and d() casts them back to what the matching
 * constructor stored. In both bodies, each row's click callback is cached through composer.L(). It
 * is rebuilt only when composer.f returns true for the callback's owner or its key, or when the
 * M.k_2.a marker comes back.
 */
package app.ui.card;

import K.V_2;
import K.h2_2;
import K.j2_2;
import K.k2_2;

import M.T0_2;
import M.Y_2;
import M.j0_2;
import M.z0_2;

import app.ui.ItemCallbackFactory;
import app.ui.callback.SelectionCallbackFactory;
import app.ui.label.IndexLabels;
import app.alretra.ui.WgSettingUpdater;
import app.alretra.ui.WidgetSettingsHandler;

import bridge.FillElement;

import java.util.List;
import java.util.Set;

public final class SelectionListContent extends g2.i_2 implements f2.f_2 {
    // Selects which body d() renders: 0 is the card with the entry list, 1 the dropdown menu items.
    public final int kind;
    /**
     * For kind 0, this list is passed with each row key to IndexLabels.findLabel. For kind 1, it
     * is a List of T1.e_2 pairs whose e is the key and whose f is the label text.
     */
    public final List options;
    /**
     * A Set of strings for kind 0; a WidgetSettingsHandler for kind 1.
     */
    public final Object subject;
    /**
     * A WgSettingUpdater for kind 0; a Y_2 state for kind 1. Either way it goes into each row's
     * callback.
     */
    public final Object extra;

    /**
     * Builds the kind 1 dropdown body.
     */
    public SelectionListContent(List options, WidgetSettingsHandler widgetSettingsHandler, Y_2 state) {
        super(3);
        this.kind = 1;
        this.options = options;
        this.subject = widgetSettingsHandler;
        this.extra = state;
    }

    @Override
    public final Object d(Object items, Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                x.p_2 elevatedCard = (x.p_2) items;
                M.o_2 composer = (M.o_2) $composer;
                int changed = ((Number) $changed).intValue();
                g2.h_2.e(elevatedCard, "$this$ElevatedCard");
                // When the changed bits masked with 81 equal 16 and composer.D() is true, only
                // composer.Q() runs.
                if ((changed & 81) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 spacing = x.h_2.g(8);
                    composer.V(-483455358);
                    q0.F_2 columnMeasurePolicy = x.o_2.a(spacing, Y.b_2.l, composer);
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
                    M.p_2.R(composer, s0.g_2.e, columnMeasurePolicy);
                    M.p_2.R(composer, s0.g_2.d, localMap);
                    s0.f_2 setHash = s0.g_2.f;
                    if (composer.O || !g2.h_2.a(composer.L(), hash)) {
                        E.s_2.n(hash, composer, hash, setHash);
                    }
                    E.s_2.o(0, content, new z0_2(composer), composer, 2058660585);
                    String title = F1.v_2.I(2131558521, composer);
                    T0_2 typography = k2_2.a;
                    h2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    h2_2.b(F1.v_2.I(2131558450, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                    Set selected = (Set) this.subject;
                    // An empty set shows a single message instead of any rows.
                    if (selected.isEmpty()) {
                        composer.V(-811188256);
                        h2_2.b(F1.v_2.I(2131558628, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        composer.r(false);
                    } else {
                        composer.V(-811033318);
                        // The set is turned into a List by U1.l_2.u0 before iterating, and the
                        // rows follow that list's order.
                        for (String server : (List<String>) U1.l_2.u0((Iterable) selected)) {
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            Y.f_2 verticalAlignment = Y.b_2.j;
                            x.b_2 horizontalArrangement = x.h_2.e;
                            composer.V(693286680);
                            q0.F_2 rowMeasurePolicy = x.F_2.a(horizontalArrangement, verticalAlignment, composer);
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
                            M.p_2.R(composer, s0.g_2.e, rowMeasurePolicy);
                            M.p_2.R(composer, s0.g_2.d, rowLocalMap);
                            s0.f_2 rowSetHash = s0.g_2.f;
                            if (composer.O || !g2.h_2.a(composer.L(), rowHash)) {
                                E.s_2.n(rowHash, composer, rowHash, rowSetHash);
                            }
                            E.s_2.o(0, rowContent, new z0_2(composer), composer, 2058660585);
                            // The label uses the same two-argument resource as the device card:
                            // the label findLabel returns for this server in options, then the
                            // server itself.
                            String string = F1.v_2.J(2131558489, new Object[]{IndexLabels.findLabel(this.options, server), server}, composer);
                            Y.o_2 weight = x.G_2.a();
                            h2_2.b(string, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                            composer.V(1996541940);
                            WgSettingUpdater wgSettingUpdater = (WgSettingUpdater) this.extra;
                            // The bitwise | keeps both composer.f calls running. The check covers
                            // the updater and the server string.
                            boolean invalid = composer.f(wgSettingUpdater) | composer.f(server);
                            Object remembered = composer.L();
                            if (invalid || remembered == M.k_2.a) {
                                // Built from the updater, tag 2 and this server string, then
                                // handed to composer.h0.
                                remembered = new SelectionCallbackFactory(wgSettingUpdater, 2, server);
                                composer.h0(remembered);
                            }
                            f2.a_2 onClick = (f2.a_2) remembered;
                            composer.r(false);
                            V_2.h(onClick, null, false, null, null, ListLambdas.entryIconButtonContent, composer, 196608);
                            E.s_2.r(composer, false, true, false, false);
                        }
                        composer.r(false);
                    }
                    E.s_2.r(composer, false, true, false, false);
                }
                return T1.j.a;
            }
            // Any kind other than 0 draws the dropdown menu items.
            default: {
                x.p_2 dropdownMenu = (x.p_2) items;
                M.o_2 composer = (M.o_2) $composer;
                int changed = ((Number) $changed).intValue();
                g2.h_2.e(dropdownMenu, "$this$DropdownMenu");
                if ((changed & 81) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // One menu item per pair, in list order; an empty options list draws nothing.
                    for (T1.e_2 pair : (List<T1.e_2>) this.options) {
                        String str = (String) pair.e;
                        String str2 = (String) pair.f;
                        // The item text comes from SettingsTextLambda with tag 7 and the pair's
                        // second value.
                        U.a_2 composableLambda = U.f_2.b(composer, -749481967, new SettingsTextLambda(7, str2));
                        composer.V(-954307482);
                        WidgetSettingsHandler handler = (WidgetSettingsHandler) this.subject;
                        // Only handler and the key str are passed to composer.f. A change to
                        // extra, or to the label str2 alone, does not trigger a rebuild of the
                        // cached callback.
                        boolean invalid = composer.f(handler) | composer.f(str);
                        Object remembered = composer.L();
                        if (invalid || remembered == M.k_2.a) {
                            // Built from the handler, the key, the Y_2 state in extra and tag 6.
                            remembered = new ItemCallbackFactory(handler, str, (Y_2) this.extra, 6);
                            composer.h0(remembered);
                        }
                        f2.a_2 applyHandler = (f2.a_2) remembered;
                        composer.r(false);
                        V_2.d(composableLambda, applyHandler, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return T1.j.a;
            }
        }
    }

    /**
     * Builds the kind 0 card. Its parameters come in the order set, updater, list, which differs
     * from the field order.
     */
    public SelectionListContent(Set set, WgSettingUpdater wgSettingUpdater, List list) {
        super(3);
        this.kind = 0;
        this.subject = set;
        this.extra = wgSettingUpdater;
        this.options = list;
    }
}
