/*
 * Bundles up to three captured values into a zero-argument function whose a() runs one of fourteen
 * branches chosen by $$r8$classId. Most branches are UI callbacks: they set a boolean state to
 * false, clear text states, or pass a captured string to a settings handler. Others compute a
 * shifted rectangle, walk the children of layout nodes around a p0().d() call, detach view
 * listeners, build a y.j, overwrite the protocol log, or delete the stored admin password salt and
 * hash. The constructors differ only in which slot receives which argument, so a caller must pair
 * a constructor with the id whose casts it satisfies.
 */
package app.ui;

import M.Y_2;
import android.content.Context;
import android.view.View;
import app.ui.card.SettingsScreenKt;
import app.alretra.ui.AddTunnel;
import app.alretra.ui.ProtocolLog;
import app.alretra.ui.SetDefaultTunnel;
import app.alretra.ui.SettingsStore;
import app.alretra.ui.WgSettingUpdater;
import app.alretra.ui.WidgetSettingsHandler;
import java.util.List;

public final class ItemCallbackFactory extends g2.i_2 implements f2.a_2 {
    /**
     * The B.l_2 constructor fixes this at 8; the other constructors take it from the caller. Any
     * value not matched by a case, for example 13, runs the password-removal branch.
     */
    public final int $$r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemCallbackFactory(B.l_2 l_2Var, q0.p_2 p_2Var, f2.a_2 function0) {
        super(0);
        this.$$r8$classId = 8;
        this.first = l_2Var;
        this.second = p_2Var;
        this.third = (g2.i_2) function0;
    }

    /**
     * obj goes into third rather than first, so a() finds the two states in first and second.
     */
    public ItemCallbackFactory(Object obj, Y_2 state, Y_2 state2, int i) {
        super(0);
        this.$$r8$classId = i;
        this.third = obj;
        this.first = state;
        this.second = state2;
    }

    public ItemCallbackFactory(Object obj, Object obj2, Y_2 state, int i) {
        super(0);
        this.$$r8$classId = i;
        this.second = obj;
        this.third = obj2;
        this.first = state;
    }

    public ItemCallbackFactory(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.$$r8$classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // f2.a_2
    public final Object a() {
        // Inside the switch, obj is always first, obj2 is third and obj3 is second, whichever
        // constructor filled them. For a constructor call (x, state, state2, i), obj2 is therefore
        // x.
        int i = this.$$r8$classId;
        Object obj = this.first;
        Object obj2 = this.third;
        T1.j unit = T1.j.a;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                // Builds r_2 from the current values of the two states and the int returned by
                // calling the third slot as a function.
                return new r_2((f2.g_2) ((Y_2) obj).getValue(), (f2.c_2) ((Y_2) obj3).getValue(), ((Number) ((f2.a_2) obj2).a()).intValue());
            // Ids 1, 2, 3, 6 and 7 share one shape. They set the boolean state in first to false,
            // then pass the string in third to the i method of the handler in second.
            case 1:
                Y_2 mutableState = (Y_2) obj;
                List list = SettingsScreenKt.a;
                mutableState.setValue(Boolean.FALSE);
                ((SetDefaultTunnel) obj3).i((String) obj2);
                return unit;
            case 2:
                Y_2 mutableState2 = (Y_2) obj;
                List list2 = SettingsScreenKt.a;
                mutableState2.setValue(Boolean.FALSE);
                ((WgSettingUpdater) obj3).i((String) obj2);
                return unit;
            case 3:
                Y_2 mutableState3 = (Y_2) obj;
                List list3 = SettingsScreenKt.a;
                mutableState3.setValue(Boolean.FALSE);
                ((WgSettingUpdater) obj3).i((String) obj2);
                return unit;
            case 4:
                Y_2 mutableState4 = (Y_2) obj;
                // Submits only when o2.j.T returns false for the current text. After a submit, the
                // text state is reset to an empty string.
                if (!o2.j.T((String) mutableState4.getValue())) {
                    ((AddTunnel) obj2).e((String) mutableState4.getValue(), (Boolean) ((Y_2) obj3).getValue());
                    mutableState4.setValue("");
                }
                return unit;
            // Runs the captured ItemCallbackFactory first. Both text states are cleared only after
            // it returns.
            case 5:
                ((ItemCallbackFactory) obj2).a();
                ((Y_2) obj).setValue("");
                ((Y_2) obj3).setValue("");
                return unit;
            case 6:
                Y_2 mutableState5 = (Y_2) obj;
                List list4 = SettingsScreenKt.a;
                mutableState5.setValue(Boolean.FALSE);
                ((WidgetSettingsHandler) obj3).i((String) obj2);
                return unit;
            case 7:
                ((Y_2) obj).setValue(Boolean.FALSE);
                ((f2.c_2) obj3).i((String) obj2);
                return unit;
            case 8:
                q0.p_2 p_2Var = (q0.p_2) obj3;
                g2.i_2 lambda = (g2.i_2) obj2;
                B.l_2 l_2Var2 = (B.l_2) obj;
                d0.d_2 rect = B.l_2.D0(l_2Var2, p_2Var, (f2.a_2) lambda);
                // A null rectangle from B.l_2.D0 is returned as null. Otherwise the check on
                // p_2Var2.A must pass before G0 converts the rectangle, and the rectangle is
                // shifted by the negated x and y of that conversion.
                if (rect != null) {
                    u.p_2 p_2Var2 = l_2Var2.t;
                    if (M0.k_2.a(p_2Var2.A, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long jG0 = p_2Var2.G0(rect, p_2Var2.A);
                    return rect.f(i2.a_2.f(-d0.c_2.d(jG0), -d0.c_2.e(jG0)));
                }
                return null;
            case 9:
                s0.F_2 f_2 = (s0.F_2) obj;
                s0.I delegate = f_2.A;
                int i4 = 0;
                // First pass: each child's l is copied into k and l is set to Integer.MAX_VALUE,
                // and an m of 2 becomes 3, all before the p0().d() call below.
                delegate.j = 0;
                O.g_2 g_2VarT = delegate.a.t();
                int i3 = g_2VarT.g;
                if (i3 > 0) {
                    Object[] objArr = g_2VarT.e;
                    int index = 0;
                    do {
                        s0.F_2 f_22 = ((androidx.compose.ui.node.a_2) objArr[index]).A.p;
                        f_22.k = f_22.l;
                        f_22.l = Integer.MAX_VALUE;
                        if (f_22.m == 2) {
                            f_22.m = 3;
                        }
                        index++;
                    } while (index < i3);
                }
                s0.I i5 = f_2.A;
                O.g_2 g_2VarT2 = i5.a.t();
                int i6 = g_2VarT2.g;
                if (i6 > 0) {
                    Object[] objArr2 = g_2VarT2.e;
                    int i7 = 0;
                    // Clears t.d on every child, so the final loop copies into t.e only what was
                    // set from here on.
                    do {
                        s0.F_2 f_23 = ((androidx.compose.ui.node.a_2) objArr2[i7]).A.p;
                        f_23.t.d = false;
                        i7++;
                    } while (i7 < i6);
                }
                s0.K_2 k_2E0 = f_2.A().L;
                s0.I i8 = (s0.I) obj2;
                // When f_2.A().L exists, its k flag is copied to each child's K_2 for the p0().d()
                // call. The children are reset to false afterwards only if L is still non-null at
                // that point.
                if (k_2E0 != null) {
                    boolean flag = k_2E0.k;
                    O.d_2 children = (O.d_2) i8.a.m();
                    int size = children.e.g;
                    for (int i9 = 0; i9 < size; i9++) {
                        s0.K_2 k_2E02 = ((androidx.compose.ui.node.a_2) children.get(i9)).z.c.E0();
                        if (k_2E02 != null) {
                            k_2E02.k = flag;
                        }
                    }
                }
                ((s0.q_2) obj3).p0().d();
                if (f_2.A().L != null) {
                    O.d_2 children2 = (O.d_2) i8.a.m();
                    int size2 = children2.e.g;
                    for (int i10 = 0; i10 < size2; i10++) {
                        s0.K_2 k_2E03 = ((androidx.compose.ui.node.a_2) children2.get(i10)).z.c.E0();
                        if (k_2E03 != null) {
                            k_2E03.k = false;
                        }
                    }
                }
                androidx.compose.ui.node.a_2 a_2Var = i5.a;
                O.g_2 g_2VarT3 = a_2Var.t();
                int i11 = g_2VarT3.g;
                if (i11 > 0) {
                    Object[] objArr3 = g_2VarT3.e;
                    int i12 = 0;
                    do {
                        s0.F_2 f_24 = ((androidx.compose.ui.node.a_2) objArr3[i12]).A.p;
                        int i13 = f_24.k;
                        int i14 = f_24.l;
                        // A child whose l is still Integer.MAX_VALUE after the call, and whose k
                        // held some other value, gets i0(). A child with both k and l equal to
                        // MAX_VALUE is skipped.
                        if (i13 != i14 && i14 == Integer.MAX_VALUE) {
                            f_24.i0();
                        }
                        i12++;
                    } while (i12 < i11);
                }
                O.g_2 g_2VarT4 = a_2Var.t();
                int i15 = g_2VarT4.g;
                if (i15 > 0) {
                    Object[] objArr4 = g_2VarT4.e;
                    do {
                        s0.F_2 f_25 = ((androidx.compose.ui.node.a_2) objArr4[i4]).A.p;
                        s0.B_2 b_2 = f_25.t;
                        b_2.e = b_2.d;
                        i4++;
                    } while (i4 < i15);
                }
                return unit;
            case 10:
                // Removes the l.e_2 listener from the view and the P_2 listener from the
                // collection reached through a.a_2.C(view).
                View view = (t0.a_2) obj;
                view.removeOnAttachStateChangeListener((l.e_2) obj3);
                P_2 listener = (P_2) obj2;
                a.a_2.C(view).a.remove(listener);
                return unit;
            case 11:
                y.f_2 value = (y.f_2) ((M.C_2) obj).getValue();
                y.u_2 u_2Var = (y.u_2) obj3;
                // G.h_2 combines the current value read from u_2Var.c.e with the state's y.f_2
                // value, and both feed into the new y.j together with the y.b_2 in third.
                G.h_2 h_2Var = new G.h_2((l2.d_2) ((z.y_2) u_2Var.c.e).getValue(), value);
                return new y.j(u_2Var, value, (y.b_2) obj2, h_2Var);
            case 12:
                ProtocolLog logger = ProtocolLog.instance;
                Context context = (Context) obj2;
                // Any exception while locating or writing the log file is caught and dropped, so
                // both states are still reset afterwards.
                try {
                    Context applicationContext = context.getApplicationContext();
                    // Replace the log file contents with just the CSV header.
                    i2.a_2.a0(ProtocolLog.getLogFile(applicationContext), "Zeitstempel,Nachricht\n");
                } catch (Exception unused) {
                }
                ((Y_2) obj).setValue(U1.t_2.e);
                ((Y_2) obj3).setValue(Boolean.FALSE);
                return unit;
            // Removes the salt and hash keys in a single edit, then sets the boolean state to
            // false and writes an entry to the protocol log.
            default:
                ((SettingsStore) obj3).prefs.edit().remove("admin_pw_salt").remove("admin_pw_hash").apply();
                ((Y_2) obj).setValue(Boolean.FALSE);
                ProtocolLog.instance.writeEntry((Context) obj2, "Admin password protection removed");
                return unit;
        }
    }
}
