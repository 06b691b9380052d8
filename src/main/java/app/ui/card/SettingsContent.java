/*
 * Dispatches on an index fixed at construction to one of thirteen two-argument bodies that all
 * share one mutable state holder. Most bodies take a composer and an int of flags. They call only
 * composer.Q() when the flags and composer.D() allow it, and otherwise emit content driven by the
 * state's current value. Case 6 instead takes two bound rectangles, computes a fractional origin
 * from their overlap and writes it back into the state. Cases 10 and 11 cache a
 * SettingsStateAction in the composer so the same action object is reused, and case 8 nests a
 * case-7 instance over the same state.
 */
package app.ui.card;

import K.V_2;
import K.b0_2;
import K.m0_2;
import K.v0_2;
import M.R0_2;
import M.Y_2;
import M.o_2;
import T1.Unit;
import f2.Function0;
import f2.Function2;
import g2.Lambda;
import app.alretra.ui.ComposeSingletons;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance runs exactly one branch, chosen by index. invoke must be called with argument
 * types that match that branch, or its casts throw ClassCastException.
 */
public class SettingsContent extends Lambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 11, negative values included,
     * runs the default icon branch.
     */
    public final int index;
    /**
     * Read by every branch and written by case 6. The value type it must hold differs per branch
     * (Boolean, Function2, String), so an instance only works with the index it was built for.
     */
    public final Y_2 state;

    public SettingsContent(Y_2 mutableState, int i) {
        super(2);
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel compared by identity with composer.L() in cases 10 and 11. A match means
        // nothing is cached yet, so a new action is created and stored.
        Object empty = M.k_2.a;
        Object unit = Unit.INSTANCE;
        Y_2 mutableState = this.state;
        switch (this.index) {
            // Cases 0 to 5 run the same body. The mask 11 keeps bits 0, 1 and 3 of the flags, and
            // the body is skipped only when exactly bit 1 of those is set and composer.D() returns
            // true. For example, flags 6 give 6 & 11 = 2 and may skip, while flags 3 give 3 and
            // always render.
            case 0:
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    b0_2 instance = b0_2.a;
                    List items = SettingsScreenKt.items;
                    // The state must hold a Boolean here; any other type makes the cast throw
                    // ClassCastException.
                    instance.c((Boolean) mutableState.getValue(), composer, 0);
                }
                return unit;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    b0_2 instance2 = b0_2.a;
                    List items2 = SettingsScreenKt.items;
                    instance2.c((Boolean) mutableState.getValue(), composer2, 0);
                }
                return unit;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    b0_2 instance3 = b0_2.a;
                    List items3 = SettingsScreenKt.items;
                    instance3.c((Boolean) mutableState.getValue(), composer3, 0);
                }
                return unit;
            case 3:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    b0_2 instance4 = b0_2.a;
                    List items4 = SettingsScreenKt.items;
                    instance4.c((Boolean) mutableState.getValue(), composer4, 0);
                }
                return unit;
            case 4:
                o_2 composer5 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    b0_2 instance5 = b0_2.a;
                    List items5 = SettingsScreenKt.items;
                    instance5.c((Boolean) mutableState.getValue(), composer5, 0);
                }
                return unit;
            case 5:
                o_2 composer6 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    b0_2.a.c((Boolean) mutableState.getValue(), composer6, 0);
                }
                return unit;
            case 6:
                // Transform origin taken from the overlap of the anchor bounds with the menu bounds
                M0.j anchorBounds = (M0.j) obj;
                M0.j menuBounds = (M0.j) obj2;
                float menuMargin = v0_2.a;
                int menuLeft = menuBounds.a;
                int anchorRight = anchorBounds.c;
                float originY = 1.0f;
                float originX;
                // Horizontal origin is 0 when the menu starts at or right of the anchor's right
                // edge. It is 1 when the menu ends at or left of the anchor's left edge. Otherwise
                // it is the midpoint of the overlap as a fraction of the menu width.
                if (menuLeft < anchorRight) {
                    int menuRight = menuBounds.c;
                    int anchorLeft = anchorBounds.a;
                    if (menuRight <= anchorLeft) {
                        originX = 1.0f;
                    } else if (menuRight - menuLeft != 0) {
                        int max = Math.max(anchorLeft, menuLeft);
                        // Worked example: the menu spans 0 to 100 and the anchor 20 to 60, so the
                        // overlap is 20 to 60. Its midpoint is (60 + 20) / 2 = 40, giving originX
                        // = (40 - 0) / 100 = 0.4. The halving is integer division, so an odd sum
                        // loses its half before the float conversion.
                        originX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / (menuRight - menuBounds.a);
                    } else {
                        originX = 0.0f;
                    }
                } else {
                    originX = 0.0f;
                }
                int menuTop = menuBounds.b;
                int anchorBottom = anchorBounds.d;
                // Vertical origin mirrors the horizontal one. A menu ending at or above the
                // anchor's top skips the inner branch and keeps the 1.0 that originY was
                // initialised with.
                if (menuTop < anchorBottom) {
                    int menuBottom = menuBounds.d;
                    int anchorTop = anchorBounds.b;
                    if (menuBottom > anchorTop) {
                        if (menuBottom - menuTop != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            originY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / (menuBottom - menuTop);
                        } else {
                            originY = 0.0f;
                        }
                    }
                } else {
                    originY = 0.0f;
                }
                // Puts originX's raw float bits in the high 32 bits and originY's in the low 32.
                // The 0xffffffffL mask stops sign extension of the low int from overwriting the
                // high half.
                long packedOrigin = (long) Float.floatToRawIntBits(originX) << 32 | Float.floatToRawIntBits(originY) & 0xffffffffL;
                // The origin leaves this branch only through the state, wrapped in e0.J_2; invoke
                // itself still returns Unit.
                mutableState.setValue(new e0.J_2(packedOrigin));
                return unit;
            case 7:
                // The state must hold a Function2 here. It is invoked with this composer and 0, so
                // whatever it emits appears at this point.
                o_2 composer7 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    ((Function2) mutableState.getValue()).invoke(composer7, 0);
                }
                return unit;
            case 8:
                o_2 composer8 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    // A new case-7 instance over the same state is the content argument. The
                    // Function2 stored in the state therefore runs inside what N1.f_2.h emits.
                    N1.f_2.h(y0.j.a(Y.l_2.a, P0.b_2.g), U.f_2.b(composer8, -533674951, new SettingsContent(mutableState, 7)), composer8, 48);
                }
                return unit;
            case 9:
                o_2 composer9 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    M.G_2 compositionLocal = P0.j.a;
                    ((Function2) mutableState.getValue()).invoke(composer9, 0);
                }
                return unit;
            case 10:
                o_2 composer10 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.D()) {
                    composer10.Q();
                } else if (((String) mutableState.getValue()).length() > 0) {
                    composer10.V(-671358904);
                    Object rememberedValue6 = composer10.L();
                    // The action is created once and stored via h0, so later calls get the same
                    // object back from L(). Its index 14 sets the state to an empty string, after
                    // which this branch emits nothing.
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new SettingsStateAction(mutableState, 14);
                        composer10.h0(rememberedValue6);
                    }
                    Function0 function0 = (Function0) rememberedValue6;
                    composer10.r(false);
                    V_2.h(function0, null, false, null, null, ComposeSingletons.iconSingletonF, composer10, 196614);
                }
                return unit;
            case 11:
                o_2 composer11 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    composer11.V(-1939766702);
                    Object rememberedValue7 = composer11.L();
                    if (rememberedValue7 == empty) {
                        // Cached the same way as in case 10. Index 16 makes the action set the
                        // state to Boolean.FALSE when it runs.
                        rememberedValue7 = new SettingsStateAction(mutableState, 16);
                        composer11.h0(rememberedValue7);
                    }
                    Function0 function02 = (Function0) rememberedValue7;
                    composer11.r(false);
                    V_2.m(function02, null, false, null, null, null, null, null, null, ComposeSingletons.iconSingletonH, composer11, 805306374, 510);
                }
                return unit;
            default:
                o_2 composer12 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    // Builds the settings icon once and caches it
                    i0.e_2 imageVector = i2.a_2.b_3;
                    // The cache is a static field, so every instance and every later call reuses
                    // the vector built on the first render.
                    if (imageVector == null) {
                        i0.d_2 imageVectorBuilder = new i0.d_2("Filled.Settings", false);
                        int fillType = i0.y_2.a;
                        e0.I fill = new e0.I(e0.q_2.b);
                        R0_2 pathBuilder = new R0_2(1);
                        pathBuilder.g(19.14f, 12.94f);
                        pathBuilder.b(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder.b(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder.f(2.03f, -1.58f);
                        pathBuilder.b(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder.f(-1.92f, -3.32f);
                        pathBuilder.b(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder.f(-2.39f, 0.96f);
                        pathBuilder.b(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder.e(14.4f, 2.81f);
                        pathBuilder.b(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder.d(-3.84f);
                        pathBuilder.b(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder.e(9.25f, 5.35f);
                        // This is the builder's own node list, and nodes are added to it by hand
                        // between builder calls. Keep those adds in their current order relative
                        // to the builder calls, or the path changes.
                        ArrayList nodes = pathBuilder.e;
                        nodes.add(new i0.i_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        pathBuilder.e(5.24f, 5.33f);
                        pathBuilder.b(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder.e(2.74f, 8.87f);
                        nodes.add(new i0.i_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        pathBuilder.f(2.03f, 1.58f);
                        nodes.add(new i0.i_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        pathBuilder.h(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder.f(-2.03f, 1.58f);
                        pathBuilder.b(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder.f(1.92f, 3.32f);
                        pathBuilder.b(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder.f(2.39f, -0.96f);
                        pathBuilder.b(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder.f(0.36f, 2.54f);
                        pathBuilder.b(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder.d(3.84f);
                        pathBuilder.b(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder.f(0.36f, -2.54f);
                        pathBuilder.b(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder.f(2.39f, 0.96f);
                        pathBuilder.b(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder.f(1.92f, -3.32f);
                        pathBuilder.b(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder.e(19.14f, 12.94f);
                        // Closes the outer outline; a second subpath follows and is closed just
                        // before the nodes are handed over.
                        pathBuilder.a();
                        pathBuilder.g(12.0f, 15.6f);
                        pathBuilder.b(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder.h(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder.h(3.6f, 1.62f, 3.6f, 3.6f);
                        nodes.add(new i0.m_2(2, true));
                        pathBuilder.a();
                        // Hands the collected nodes and the fill to the vector builder before b()
                        // produces the vector that gets cached.
                        i0.d_2.a(imageVectorBuilder, nodes, fill);
                        imageVector = imageVectorBuilder.b();
                        i2.a_2.b_3 = imageVector;
                    }
                    String string = F1.v_2.I(2131558707, composer12);
                    long tint;
                    // The Boolean state picks the tint: field a of the K.O_2 read from the
                    // composer when true, field s when false. Each read sits in its own V/r pair
                    // with a distinct key.
                    if ((Boolean) mutableState.getValue()) {
                        composer12.V(67098932);
                        tint = ((K.O_2) composer12.k(K.Q_2.a)).a;
                        composer12.r(false);
                    } else {
                        composer12.V(67185515);
                        tint = ((K.O_2) composer12.k(K.Q_2.a)).s;
                        composer12.r(false);
                    }
                    m0_2.a(imageVector, string, null, tint, composer12, 0, 4);
                }
                return unit;
        }
    }
}
