/*
 * Holds three Compose card bodies selected by $switched, each built as a column node that is
 * opened, filled and closed around its children. $checked drives the state shown, and $toggle
 * carries an object whose cast depends on the selector. Case 0 casts it to
 * PasswordAndBluetoothToggle and hands it, with $checked, to K.z1_2.a inside a nested row. Case 1
 * casts it to MainActions for K.V_2.a and shows a status label chosen by $checked. The default
 * case casts it to kotlin Function1 for another K.z1_2.a row, and a $toggle of the wrong type for
 * the selector fails with ClassCastException when d runs.
 */
package app.ui.card;

import app.ui.overlay.ComposeNodeKt;
import widgets.StatusIndicator;
import app.alretra.ui.MainActions;
import app.alretra.ui.PasswordAndBluetoothToggle;

public final class ElevatedCardLambda extends g2.i_2 implements f2.f_2 {
    public final boolean $checked;
    public final int $switched;
    /**
     * Typed Object so that one field can hold whichever object the selected branch casts it to.
     */
    public final Object $toggle;

    /**
     * Both constructors set the same three fields and differ only in parameter order; this one
     * admits only a g2.i_2 as the toggle.
     */
    public ElevatedCardLambda(boolean z, g2.i_2 lambda, int i) {
        super(3);
        this.$switched = i;
        this.$checked = z;
        this.$toggle = lambda;
    }

    /**
     * Accepts any Object as the toggle, so its type is checked only by the cast in the branch that
     * d takes.
     */
    public ElevatedCardLambda(int i, Object toggle, boolean z) {
        super(3);
        this.$switched = i;
        this.$toggle = toggle;
        this.$checked = z;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 2 are card bodies returning T1.j.a.
        switch (this.$switched) {
            case 0:
                M.o_2 composer = (M.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g2.h_2.e((x.p_2) obj, "$this$ElevatedCard");
                // Same skip rule as elsewhere: the body is skipped only when the mask ANDed with
                // 81 equals 16 and composer.D() returns true.
                if ((intValue & 81) != 16 || !composer.D()) {
                    // Column: title, description and a row holding the switch
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 arrangement = x.h_2.g(8);
                    composer.V(-483455358);
                    q0.F_2 measurePolicy = x.o_2.a(arrangement, Y.b_2.l, composer);
                    composer.V(-1323940314);
                    // Captured before the column opens so that the comparison with composer.L() at
                    // the hash update uses the key from before insertion.
                    int keyHash = composer.P;
                    M.j0_2 currentCompositionLocalMap = composer.n();
                    s0.h_2.c.getClass();
                    s0.l_2 composeUiNodeFactory = s0.g_2.b;
                    U.a_2 content = q0.T_2.i(modifier);
                    composer.Y();
                    boolean inserting = composer.O;
                    // A false composer.O reuses the current node through k0; a true value creates
                    // one from the factory.
                    if (!inserting) {
                        composer.k0();
                    } else {
                        composer.m(composeUiNodeFactory);
                    }
                    M.p_2.R(composer, s0.g_2.e, measurePolicy);
                    M.p_2.R(composer, s0.g_2.d, currentCompositionLocalMap);
                    s0.f_2 composeUiSetter = s0.g_2.f;
                    if (composer.O || !g2.h_2.a(composer.L(), keyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(keyHash, composer, keyHash, composeUiSetter);
                    }
                    ComposeNodeKt.materialize(0, content, new M.z0_2(composer), composer, 2058660585);
                    // The text ids in this case are fixed; $checked reaches only the K.z1_2.a call
                    // inside the row.
                    String title = F1.v_2.I(2131558516, composer);
                    // Looked up once and reused for both texts: field h for the first text and
                    // field l for the second.
                    M.T0_2 typographyKeys = K.k2_2.a;
                    K.h2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer.k(typographyKeys)).h, composer, 0, 0, 65534);
                    K.h2_2.b(F1.v_2.I(2131558442, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer.k(typographyKeys)).l, composer, 0, 0, 65534);
                    // The row is a second node nested in the column. Its open sequence repeats the
                    // column's with its own measure policy, key hash and local map, and it reuses
                    // composeUiNodeFactory and composeUiSetter from the column.
                    Y.f_2 centerVertically = Y.b_2.j;
                    composer.V(693286680);
                    q0.F_2 rowMeasurePolicy = x.F_2.a(x.h_2.a, centerVertically, composer);
                    composer.V(-1323940314);
                    int rowKeyHash = composer.P;
                    M.j0_2 currentCompositionLocalMap2 = composer.n();
                    U.a_2 rowContent = q0.T_2.i(Y.l_2.a);
                    composer.Y();
                    boolean inserting2 = composer.O;
                    if (!inserting2) {
                        composer.k0();
                    } else {
                        composer.m(composeUiNodeFactory);
                    }
                    M.p_2.R(composer, s0.g_2.e, rowMeasurePolicy);
                    M.p_2.R(composer, s0.g_2.d, currentCompositionLocalMap2);
                    // As with the column, the row's key hash is written only on insert or when
                    // composer.L() differs from rowKeyHash.
                    if (composer.O || !g2.h_2.a(composer.L(), rowKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, composeUiSetter);
                    }
                    ComposeNodeKt.materialize(0, rowContent, new M.z0_2(composer), composer, 2058660585);
                    // Passes $checked first and then the cast toggle; the cast throws
                    // ClassCastException if this lambda was built with another type for selector
                    // 0.
                    K.z1_2.a(this.$checked, (PasswordAndBluetoothToggle) this.$toggle, null, null, false, null, null, composer, 0);
                    // There is one endGroups call per open sequence: the first closes the row and
                    // the second closes the column, in the reverse order they were opened. Adding
                    // or removing a nested layout needs a matching change here.
                    ComposeNodeKt.endGroups(composer, false, true, false, false);
                    ComposeNodeKt.endGroups(composer, false, true, false, false);
                } else {
                    composer.Q();
                }
                return T1.j.a;
            case 1:
                M.o_2 composer2 = (M.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                g2.h_2.e((x.p_2) obj, "$this$ElevatedCard");
                if ((intValue2 & 81) != 16 || !composer2.D()) {
                    // Case 1 has a single column and no row, so it ends with one endGroups call.
                    Y.o_2 modifier2 = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
                    x.e_2 arrangement2 = x.h_2.g(8);
                    composer2.V(-483455358);
                    q0.F_2 measurePolicy2 = x.o_2.a(arrangement2, Y.b_2.l, composer2);
                    composer2.V(-1323940314);
                    int keyHash2 = composer2.P;
                    M.j0_2 currentCompositionLocalMap3 = composer2.n();
                    s0.h_2.c.getClass();
                    s0.l_2 composeUiNodeFactory2 = s0.g_2.b;
                    U.a_2 content2 = q0.T_2.i(modifier2);
                    composer2.Y();
                    boolean inserting3 = composer2.O;
                    if (!inserting3) {
                        composer2.k0();
                    } else {
                        composer2.m(composeUiNodeFactory2);
                    }
                    M.p_2.R(composer2, s0.g_2.e, measurePolicy2);
                    M.p_2.R(composer2, s0.g_2.d, currentCompositionLocalMap3);
                    s0.f_2 composeUiSetter2 = s0.g_2.f;
                    if (composer2.O || !g2.h_2.a(composer2.L(), keyHash2)) {
                        ComposeNodeKt.updateCompositeKeyHash(keyHash2, composer2, keyHash2, composeUiSetter2);
                    }
                    ComposeNodeKt.materialize(0, content2, new M.z0_2(composer2), composer2, 2058660585);
                    // Four texts follow in a fixed order: this one with style h, then three with
                    // style l.
                    String title2 = F1.v_2.I(2131558524, composer2);
                    M.T0_2 typographyKeys2 = K.k2_2.a;
                    K.h2_2.b(title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer2.k(typographyKeys2)).h, composer2, 0, 0, 65534);
                    K.h2_2.b(F1.v_2.I(2131558500, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer2.k(typographyKeys2)).l, composer2, 0, 0, 65534);
                    K.h2_2.b(F1.v_2.I(2131558501, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer2.k(typographyKeys2)).l, composer2, 0, 0, 65534);
                    K.h2_2.b(F1.v_2.I(2131558502, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer2.k(typographyKeys2)).l, composer2, 0, 0, 65534);
                    // $checked picks both the color (COLOR_OK when true, COLOR_OFF when false) and
                    // the label id (2131558691 when true, 2131558690 when false), so the color and
                    // the label always change together.
                    StatusIndicator.statusLabel(this.$checked ? StatusIndicator.COLOR_OK : StatusIndicator.COLOR_OFF, F1.v_2.I(this.$checked ? 2131558691 : 2131558690, composer2), composer2, 0);
                    // $toggle is cast to MainActions and passed first, with
                    // ComposableSingletons.mainActions as the tenth argument. A different toggle
                    // type for selector 1 fails here.
                    K.V_2.a((MainActions) this.$toggle, null, false, null, null, null, null, null, null, ComposableSingletons.mainActions, composer2, 805306368, 510);
                    ComposeNodeKt.endGroups(composer2, false, true, false, false);
                } else {
                    composer2.Q();
                }
                return T1.j.a;
            default:
                M.o_2 composer3 = (M.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                g2.h_2.e((x.p_2) obj, "$this$ElevatedCard");
                if ((intValue3 & 81) != 16 || !composer3.D()) {
                    // Kept in a local because it is used three times: for the column modifier, for
                    // the row content, and with 8 in the E1.A_2.e call.
                    Y.l_2 modifierCompanion2 = Y.l_2.a;
                    Y.o_2 modifier3 = androidx.compose.foundation.layout.b_2.g(modifierCompanion2, 16);
                    // This column passes 12 to x.h_2.g, where cases 0 and 1 pass 8.
                    x.e_2 arrangement3 = x.h_2.g(12);
                    composer3.V(-483455358);
                    q0.F_2 measurePolicy3 = x.o_2.a(arrangement3, Y.b_2.l, composer3);
                    composer3.V(-1323940314);
                    int keyHash3 = composer3.P;
                    M.j0_2 currentCompositionLocalMap4 = composer3.n();
                    s0.h_2.c.getClass();
                    s0.l_2 composeUiNodeFactory3 = s0.g_2.b;
                    U.a_2 content3 = q0.T_2.i(modifier3);
                    composer3.Y();
                    boolean inserting4 = composer3.O;
                    if (!inserting4) {
                        composer3.k0();
                    } else {
                        composer3.m(composeUiNodeFactory3);
                    }
                    M.p_2.R(composer3, s0.g_2.e, measurePolicy3);
                    M.p_2.R(composer3, s0.g_2.d, currentCompositionLocalMap4);
                    s0.f_2 composeUiSetter3 = s0.g_2.f;
                    if (composer3.O || !g2.h_2.a(composer3.L(), keyHash3)) {
                        ComposeNodeKt.updateCompositeKeyHash(keyHash3, composer3, keyHash3, composeUiSetter3);
                    }
                    ComposeNodeKt.materialize(0, content3, new M.z0_2(composer3), composer3, 2058660585);
                    K.h2_2.b(F1.v_2.I(2131558513, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.j2_2) composer3.k(K.k2_2.a)).h, composer3, 0, 0, 65534);
                    Y.f_2 centerVertically2 = Y.b_2.j;
                    composer3.V(693286680);
                    q0.F_2 rowMeasurePolicy2 = x.F_2.a(x.h_2.a, centerVertically2, composer3);
                    composer3.V(-1323940314);
                    int rowKeyHash2 = composer3.P;
                    M.j0_2 currentCompositionLocalMap5 = composer3.n();
                    // Unlike the column, the row's q0.T_2.i call receives the bare Y.l_2.a with
                    // nothing applied to it.
                    U.a_2 rowContent2 = q0.T_2.i(modifierCompanion2);
                    composer3.Y();
                    boolean inserting5 = composer3.O;
                    if (!inserting5) {
                        composer3.k0();
                    } else {
                        composer3.m(composeUiNodeFactory3);
                    }
                    M.p_2.R(composer3, s0.g_2.e, rowMeasurePolicy2);
                    M.p_2.R(composer3, s0.g_2.d, currentCompositionLocalMap5);
                    if (composer3.O || !g2.h_2.a(composer3.L(), rowKeyHash2)) {
                        ComposeNodeKt.updateCompositeKeyHash(rowKeyHash2, composer3, rowKeyHash2, composeUiSetter3);
                    }
                    ComposeNodeKt.materialize(0, rowContent2, new M.z0_2(composer3), composer3, 2058660585);
                    // The switch here reports changes to the monitoring callback held in $toggle.
                    K.z1_2.a(this.$checked, (kotlin.jvm.functions.Function1) this.$toggle, null, null, false, null, null, composer3, 0);
                    // Placed between the K.z1_2.a call and the text, so the text comes after it
                    // inside the row.
                    E1.A_2.e(composer3, androidx.compose.foundation.layout.c_2.l(modifierCompanion2, 8));
                    // Passes null before the composer, which is why this call ends with 131070
                    // rather than 65534.
                    K.h2_2.b(F1.v_2.I(2131558531, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    ComposeNodeKt.endGroups(composer3, false, true, false, false);
                    // Closes the column after the row has been closed above, matching the two open
                    // sequences of this case.
                    ComposeNodeKt.endGroups(composer3, false, true, false, false);
                } else {
                    composer3.Q();
                }
                return T1.j.a;
        }
    }
}
