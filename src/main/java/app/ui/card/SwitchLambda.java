/*
 * Stores a case number, two untyped arguments and a flag int, and on invoke dispatches to one of
 * several composable calls, casting both arguments to the types that case expects. The
 * four-argument constructor takes caseId from its caller, while the three-argument one fixes it at
 * 9, which matches no case label and so reaches the default branch. A mismatch between caseId and
 * the stored argument types shows up only at invoke time, as a ClassCastException from those
 * casts.
 */
package app.ui.card;

import K.G1_2;
import K.h2_2;

import M.m0_2;

import app.alretra.ui.WidgetSettingsHandler;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// caseId selects which composable is invoked again with the captured arguments
public final class SwitchLambda extends Lambda implements Function2 {
    public final int caseId;
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;

    public SwitchLambda(int changedFlags, int caseId, Object arg0, Object arg1) {
        super(2);
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        // Every numbered case reads the changed argument but ignores its value; only the default
        // branch uses it.
        switch (this.caseId) {
            case 0: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                // Most numbered cases set bit 0 of changedFlags before calling M.p_2.S. Example: 4
                // becomes 5, while 5 stays 5.
                flags = M.p_2.S(this.changedFlags | 1);
                WidgetSettingsHandler widgetSettingsHandler = (WidgetSettingsHandler)this.arg1;
                SettingsScreenKt.ThemeModePicker((String)this.arg0, widgetSettingsHandler, composer1, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                G1_2.d((U.a_2)this.arg0, (Function2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                h2_2.a((A0.B_2)this.arg0, (Function2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                m0_2[] values = (m0_2[])this.arg0;
                // The captured array is copied into a new array of the same length, so M.p_2.b
                // receives that copy rather than the stored array object.
                m0_2[] valuesCopy = Arrays.copyOf(values, values.length);
                flags = M.p_2.S(this.changedFlags | 1);
                M.p_2.b(valuesCopy, (Function2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                M.p_2.a((m0_2)this.arg0, (Function2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                // Unlike the other numbered cases, bit 0 is set on the result of M.p_2.S, not on
                // changedFlags before the call.
                flags = M.p_2.S(this.changedFlags) | 1;
                ((U.a_2)this.arg0).h(this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                q0.T_2.b((Y.o_2)this.arg0, (Function2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                E1.A_2.a((Y.o_2)this.arg0, (f2.c_2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                M.o_2 composer1 = (M.o_2) composer;
                ((Number)changed).intValue();
                flags = M.p_2.S(this.changedFlags | 1);
                t0.N_2.a((t0.r_2)this.arg0, (U.a_2)this.arg1, composer1, flags);
                return Unit.INSTANCE;
            }
            default: {
                M.o_2 composer2 = (M.o_2) composer;
                // Example: changed 6 gives 6 & 11 = 2, so if D() is true only Q() runs. Changed 0
                // gives 0 and always reaches the call on arg0 as a z.v_2, which receives the raw
                // changedFlags, arg1, the composer and 64.
                if ((((Number)changed).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    ((z.v_2)this.arg0).e(this.changedFlags, this.arg1, composer2, 64);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The arguments are stored crosswise: cardContent becomes field arg0, and the parameter named
     * arg0 becomes field arg1. So new SwitchLambda(f, x, c) later calls c.e(f, x, composer, 64).
     */
    public SwitchLambda(int changedFlags, Object arg0, z.v_2 cardContent) {
        super(2);
        this.caseId = 9;
        this.arg0 = cardContent;
        this.changedFlags = changedFlags;
        this.arg1 = arg0;
    }
}
