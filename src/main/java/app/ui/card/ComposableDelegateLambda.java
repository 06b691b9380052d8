/*
 * One Function2 class that covers fifteen branches chosen by kind. Each branch casts the three
 * stored objects to the types its target expects. It forwards them together with the composer
 * taken from the first argument and a flags value derived from the stored flags. Kinds 0 to 2
 * reach the SettingsScreenKt pickers, kind 13 and every value the switch does not match reach
 * ContentBindingModule, and the remaining kinds call methods on classes such as Z_2, N1.f_2 and
 * V_2. The casts run only at invoke time, so a kind paired with objects of the wrong types fails
 * with ClassCastException there, not at construction.
 */
package app.ui.card;

import E.Z_2;

import K.V_2;

import android.view.View;

import java.util.List;

import q0.W_2;

import s0.b0_2;

import app.alretra.content.ContentBindingModule;
import app.alretra.ui.MainActions;
import app.alretra.ui.SetDefaultTunnel;
import app.alretra.ui.WgSettingUpdater;

public final class ComposableDelegateLambda
        extends g2.Lambda
        implements f2.Function2 {
    /**
     * Selects the branch in invoke; negative values and values above 13 all fall to the
     * ContentPreview default.
     */
    public final int kind;
    /**
     * The three payload objects are untyped here, and their meaning depends on kind. For kind 1
     * they are the option List, the selected String and the WgSettingUpdater.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller's flags; each branch derives the forwarded value from them using M.p_2.S and bit
     * 0.
     */
    public final int flags;

    public ComposableDelegateLambda(Object o1, Object o2, Object o3, int i, int kind) {
        super(2);
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.flags = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // p1 is cast before the switch, so a first argument that is not an M.o_2 throws before any
        // branch runs; p2 is never read.
        M.o_2 composer = (M.o_2) p1;
        switch (this.kind) {
            case 0: {
                // Example: stored flags 6 become 7 before M.p_2.S, so bit 0 reaches it whatever
                // the caller stored.
                int changed = M.p_2.S(this.flags | 1);
                SettingsScreenKt.ThemePicker(
                        (List) this.first,
                        (String) this.second,
                        (SetDefaultTunnel) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 1: {
                int changed = M.p_2.S(this.flags | 1);
                // Same shape as kind 0, except the third object must be a WgSettingUpdater instead
                // of a SetDefaultTunnel.
                SettingsScreenKt.TunnelPicker(
                        (List) this.first,
                        (String) this.second,
                        (WgSettingUpdater) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 2: {
                int changed = M.p_2.S(this.flags | 1);
                SettingsScreenKt.OptionalTunnelPicker(
                        (List) this.first,
                        (String) this.second,
                        (WgSettingUpdater) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 3: {
                int changed = M.p_2.S(this.flags | 1);
                Z_2.d(
                        (Y.o_2) this.first,
                        (G.P_2) this.second,
                        (U.a_2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 4: {
                int changed = M.p_2.S(this.flags | 1);
                N1.f_2.d(
                        (G.k_2) this.first,
                        (G.j) this.second,
                        (U.a_2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 5: {
                int changed = M.p_2.S(this.flags | 1);
                V_2.l(
                        (View) this.first,
                        (M0.b_2) this.second,
                        (f2.Function0) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 6: {
                int changed = M.p_2.S(this.flags | 1);
                N1.f_2.c(
                        (f2.Function0) this.first,
                        (P0.o_2) this.second,
                        (U.a_2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 7: {
                int changed = M.p_2.S(this.flags) | 1;
                ((U.a_2) this.first).j(this.second, this.third, composer, changed);
                return T1.Unit.INSTANCE;
            }
            case 8: {
                int changed = M.p_2.S(this.flags | 1);
                ((V.i_2) this.first).e(this.second, (U.a_2) this.third, composer, changed);
                return T1.Unit.INSTANCE;
            }
            case 9: {
                int changed = M.p_2.S(this.flags | 1);
                q0.T_2.c(
                        (W_2) this.first,
                        (Y.o_2) this.second,
                        (f2.Function2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 10: {
                int changed = M.p_2.S(this.flags | 1);
                t0.b0_2.a(
                        (b0_2) this.first,
                        (t0.T_2) this.second,
                        (U.a_2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 11: {
                int changed = M.p_2.S(this.flags | 1);
                z.p_2.a(
                        (h1.j) this.first,
                        (z.t_2) this.second,
                        (W_2) this.third,
                        composer,
                        changed);
                return T1.Unit.INSTANCE;
            }
            case 12: {
                int changed = M.p_2.S(this.flags | 1);
                ((z.M_2) this.first).e(this.second, (U.a_2) this.third, composer, changed);
                return T1.Unit.INSTANCE;
            }
            case 13: {
                int changed = M.p_2.S(this.flags | 1);
                // Kind 13 and the default pass the same three MainActions in the same order; only
                // the target method differs.
                ContentBindingModule.Content((MainActions) this.first, (MainActions) this.second, (MainActions) this.third, composer, changed);
                return T1.Unit.INSTANCE;
            }
            default: {
                int changed = M.p_2.S(this.flags | 1);
                ContentBindingModule.ContentPreview((MainActions) this.first, (MainActions) this.second, (MainActions) this.third, composer, changed);
                return T1.Unit.INSTANCE;
            }
        }
    }
}
