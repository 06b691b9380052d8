/*
 * Holds three Compose content bodies in one class, chosen by the $switched value fixed at
 * construction. Each body reads $selected only to pick which string id to show. Every call to d
 * casts its three arguments to a receiver scope, the composer and an int changed mask, and returns
 * T1.j.a whether it emits content or skips. Selector 0 builds a column node holding two texts, 1
 * emits one text, and any other value emits the refresh icon, an element sized by 6, and a text.
 */
package app.ui.card;

import app.ui.overlay.ComposeNodeKt;
import app.ui.settings.SettingsContent;
import java.util.ArrayList;

public final class ButtonContentLambda extends g2.i_2 implements f2.f_2 {
    public final boolean $selected;
    public final int $switched;

    public ButtonContentLambda(int i, boolean z) {
        // super(3) records an arity that matches the three arguments d receives.
        super(3);
        this.$switched = i;
        this.$selected = z;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$switched) {
            case 0:
                M.o_2 composer = (M.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g2.h_2.e((x.p_2) obj, "$this$ElevatedCard");
                // The body runs unless the mask ANDed with 81 (bits 0, 4 and 6) equals exactly 16
                // and composer.D() returns true. For example, 16 with D() true goes straight to
                // composer.Q(), while 17 or 80 always composes.
                if ((intValue & 81) != 16 || !composer.D()) {
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 arrangement = x.h_2.g(8);
                    composer.V(-483455358);
                    q0.F_2 measurePolicy = x.o_2.a(arrangement, Y.b_2.l, composer);
                    composer.V(-1323940314);
                    // keyHash is read before the node is opened so that it can be compared with
                    // composer.L() further down.
                    int keyHash = composer.P;
                    M.j0_2 currentCompositionLocalMap = composer.n();
                    s0.h_2.c.getClass();
                    s0.l_2 composeUiNodeFactory = s0.g_2.b;
                    U.a_2 content = q0.T_2.i(modifier);
                    composer.Y();
                    boolean inserting = composer.O;
                    // When composer.O is false the existing node is kept through k0; when it is
                    // true a new node is created from composeUiNodeFactory.
                    if (!inserting) {
                        composer.k0();
                    } else {
                        composer.m(composeUiNodeFactory);
                    }
                    M.p_2.R(composer, s0.g_2.e, measurePolicy);
                    M.p_2.R(composer, s0.g_2.d, currentCompositionLocalMap);
                    s0.f_2 composeUiSetter = s0.g_2.f;
                    // The key hash is written only on a fresh insert or when the stored value
                    // differs from keyHash, so passes with an unchanged key skip the update.
                    if (composer.O || !g2.h_2.a(composer.L(), keyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(keyHash, composer, keyHash, composeUiSetter);
                    }
                    ComposeNodeKt.materialize(0, content, new M.z0_2(composer), composer, 2058660585);
                    // The first text takes field h of the object read through
                    // composer.k(K.k2_2.a), and the second text takes field l. Both calls pass a
                    // style and end with 65534.
                    K.h2_2.b(F1.v_2.I(2131558518, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer.k(K.k2_2.a)).h, composer, 0, 0, 65534);
                    // $selected picks id 2131558444 when true and 2131558445 when false.
                    K.h2_2.b(F1.v_2.I(this.$selected ? 2131558444 : 2131558445, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer.k(K.k2_2.a)).l, composer, 0, 0, 65534);
                    // Closes the column opened above, so it must stay after the last child emitted
                    // inside it.
                    ComposeNodeKt.endGroups(composer, false, true, false, false);
                } else {
                    composer.Q();
                }
                return T1.j.a;
            case 1:
                x.G_2 rowScope = (x.G_2) obj;
                M.o_2 composer2 = (M.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                g2.h_2.e(rowScope, "$this$Button");
                if ((intValue2 & 81) != 16 || !composer2.D()) {
                    // 131070 is 65534 plus bit 16 (65536). It appears only in calls where the
                    // argument just before the composer is null, as it is here.
                    K.h2_2.b(F1.v_2.I(this.$selected ? 2131558454 : 2131558469, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return T1.j.a;
            default:
                x.G_2 rowScope2 = (x.G_2) obj;
                M.o_2 composer3 = (M.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                g2.h_2.e(rowScope2, "$this$Button");
                if ((intValue3 & 81) != 16 || !composer3.D()) {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = SettingsContent.refreshIcon;
                    // The icon comes first, then the E1.A_2.e element built from 6, then the text,
                    // so all three are emitted in that order inside the button row.
                    K.m0_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.i(Y.l_2.a, 18), 0L, composer3, 432, 8);
                    E1.A_2.e(composer3, androidx.compose.foundation.layout.c_2.l(Y.l_2.a, 6));
                    K.h2_2.b(F1.v_2.I(this.$selected ? 2131558686 : 2131558685, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return T1.j.a;
        }
    }
}
