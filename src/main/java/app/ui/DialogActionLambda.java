/*
 * Captures the arguments of one of two UI calls so the call can run later as a two-argument
 * function. Each constructor stores the same fifteen values in a different parameter order and
 * fixes $$r8$classId: 0 for the first constructor, 1 for the second. When e is invoked with a
 * composer, it forwards every stored value, in one shared argument order, to E1.A_2.c for id 0 or
 * to F1.v_2.d for id 1, then returns T1.j.a.
 */
package app.ui;

import A.O_2;
import A.l_2;

public final class DialogActionLambda extends g2.i_2 implements f2.e_2 {
    /**
     * Selects the target in e. The constructors only set 0 or 1, and any value other than 0 takes
     * the F1.v_2.d branch.
     */
    public final int $$r8$classId;
    public final O_2 state;
    public final Y.o_2 modifier;
    public final x.A_2 padding;
    public final l_2 layout;
    public final int count;
    public final float spacing;
    public final Y.f_2 alignment;
    public final v.h_2 behavior;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final f2.c_2 callback;
    public final m0.a_2 connection;
    public final U.a_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogActionLambda(Y.o_2 modifier, O_2 o_2, x.A_2 padding, boolean z, v.h_2 h_2, boolean z2, int i, float f, l_2 l_2Var, m0.a_2 connection, f2.c_2 function1, Y.f_2 alignmentVertical, U.a_2 composableFunction, int changed, int defaults) {
        super(2);
        this.$$r8$classId = 0;
        this.modifier = modifier;
        this.state = o_2;
        this.padding = padding;
        this.firstFlag = z;
        this.behavior = h_2;
        this.secondFlag = z2;
        this.count = i;
        this.spacing = f;
        this.layout = l_2Var;
        this.connection = connection;
        this.callback = function1;
        this.alignment = alignmentVertical;
        this.content = composableFunction;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    public DialogActionLambda(O_2 o_2, Y.o_2 modifier, x.A_2 padding, l_2 l_2Var, int i, float f, Y.f_2 alignmentVertical, v.h_2 h_2, boolean z, boolean z2, f2.c_2 function1, m0.a_2 connection, U.a_2 composableFunction, int changed, int defaults) {
        super(2);
        this.$$r8$classId = 1;
        this.state = o_2;
        this.modifier = modifier;
        this.padding = padding;
        this.layout = l_2Var;
        this.count = i;
        this.spacing = f;
        this.alignment = alignmentVertical;
        this.behavior = h_2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
        this.connection = connection;
        this.content = composableFunction;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * obj must be an M.o_2 and obj2 a Number, or the casts throw ClassCastException. The int
     * inside obj2 is read but not passed on.
     */
    @Override // f2.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.$$r8$classId) {
            case 0:
                M.o_2 composer = (M.o_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of changedFlags is forced on before both flag words go through
                // M.p_2.S. For example, a stored 6 is sent as 7, and a stored 7 stays 7.
                int iS = M.p_2.S(this.changedFlags | 1);
                int iS2 = M.p_2.S(this.defaultFlags);
                E1.A_2.c(this.spacing, this.count, iS, iS2, this.layout, this.state, composer, this.content, this.alignment, this.modifier, this.callback, this.connection, this.behavior, this.padding, this.firstFlag, this.secondFlag);
                return T1.j.a;
            default:
                M.o_2 composer2 = (M.o_2) obj;
                ((Number) obj2).intValue();
                int iS3 = M.p_2.S(this.changedFlags | 1);
                int iS4 = M.p_2.S(this.defaultFlags);
                F1.v_2.d(this.spacing, this.count, iS3, iS4, this.layout, this.state, composer2, this.content, this.alignment, this.modifier, this.callback, this.connection, this.behavior, this.padding, this.firstFlag, this.secondFlag);
                return T1.j.a;
        }
    }
}
