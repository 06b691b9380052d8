/*
 * Renders a card as a column with two fixed text lines, then a status label whose indicator colour
 * and text both follow isSelected, then an optional extra line. The column setup is the same
 * sequence used in ElevatedCardContent, and the two captured booleans are the only inputs that
 * change what is drawn.
 */
package app.ui.card;

import K.h2_2;
import K.j2_2;
import K.k2_2;

import M.j0_2;
import M.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElevatedCardInfo extends Lambda implements Function3 {
    public final boolean isSelected;
    public final boolean showDescription;

    public ElevatedCardInfo(boolean isSelected, boolean showDescription) {
        super(3);
        this.isSelected = isSelected;
        this.showDescription = showDescription;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        x.p_2 columnScope2 = (x.p_2)columnScope;
        M.o_2 composer3 = (M.o_2)composer;
        int changedValue = ((Number) changed).intValue();
        // The receiver must be non-null, and the check runs before any composer call.
        Intrinsics.checkNotNullParameter(columnScope2, "$this$ElevatedCard");
        // This is the same skip test as ElevatedCardContent: changed 16 gives 16 & 81 = 16, so the
        // body is skipped only if D() also returns true.
        if ((changedValue & 81) != 16 || !composer3.D()) {
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
            x.e_2 arrangement = x.h_2.g(8);
            composer3.V(-483455358);
            q0.F_2 measurePolicy = x.o_2.a(arrangement, Y.b_2.l, composer3);
            composer3.V(-1323940314);
            int compoundKeyHash = composer3.P;
            j0_2 localMap = composer3.n();
            s0.h_2.c.getClass();
            s0.l_2 composeUiNodeFactory = s0.g_2.b;
            U.a_2 composableLambdaInstance = q0.T_2.i(paddedModifier);
            composer3.Y();
            if (composer3.O) {
                composer3.m(composeUiNodeFactory);
            } else {
                composer3.k0();
            }
            M.p_2.R(composer3, s0.g_2.e, measurePolicy);
            M.p_2.R(composer3, s0.g_2.d, localMap);
            s0.f_2 composeUiSetter  = s0.g_2.f;
            if (composer3.O || !Intrinsics.areEqual(composer3.L(), compoundKeyHash)) {
                E.s_2.n(compoundKeyHash, composer3, compoundKeyHash, composeUiSetter);
            }
            E.s_2.o(0, composableLambdaInstance, new z0_2(composer3), composer3, 2058660585);
            // Both fixed lines pass 0L for colour and differ only in style: the first uses h and
            // the second uses l, both read from the k2_2.a lookup.
            h2_2.b(F1.v_2.I(2131558515, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2)composer3.k(k2_2.a)).h, composer3, 0, 0, 65534);
            h2_2.b(F1.v_2.I(2131558438, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2)composer3.k(k2_2.a)).l, composer3, 0, 0, 65534);
            // isSelected picks both the indicator colour and the matching text, so the two always
            // agree.
            widgets.StatusIndicator.statusLabel(this.isSelected ? widgets.StatusIndicator.COLOR_OK : widgets.StatusIndicator.COLOR_OFF, F1.v_2.I(!this.isSelected ? 2131558693 : 2131558692, composer3), composer3, 0);
            composer3.V(765217113);
            // The extra line needs both conditions. isSelected false with showDescription true
            // draws it below the label, while isSelected true never draws it, whatever
            // showDescription holds.
            if (!this.isSelected && this.showDescription) {
                h2_2.b(F1.v_2.I(2131558439, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2)composer3.k(k2_2.a)).l, composer3, 0, 0, 65534);
            }
            E.s_2.r(composer3, false, false, true, false);
            composer3.r(false);
        } else {
            // On the skip path Q() runs and no text or label is drawn.
            composer3.Q();
        }
        return Unit.INSTANCE;
    }
}
