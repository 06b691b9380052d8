/*
 * Function2 that calls one of three methods by kind: 0 calls SettingsScreenKt.LanguagePicker, 1
 * calls WidgetKt.ThinDivider, and any other value calls WidgetKt.SectionSpacer. Each call receives
 * the composer from p1 and M.p_2.S applied to the stored flags with bit 0 set.
 */
package app.ui.card;

import app.alretra.ui.WidgetKt;

public final class UpdateLambda extends g2.Lambda implements f2.Function2 {
    public final int kind;
    public final int changed;

    public UpdateLambda(int i, int kind) {
        super(2);
        this.kind = kind;
        this.changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        java.lang.Object arg2 = p2;
        java.lang.Object arg1 = p1;
        switch (this.kind) {
            case 0: {
                M.o_2 c = (M.o_2) arg1;
                ((Number) arg2).intValue();
                int flags = M.p_2.S(changed | 1);
                SettingsScreenKt.LanguagePicker(c, flags);
                return T1.Unit.INSTANCE;
            }
            case 1: {
                M.o_2 c = (M.o_2) arg1;
                ((Number) arg2).intValue();
                int flags = M.p_2.S(changed | 1);
                WidgetKt.ThinDivider(c, flags);
                return T1.Unit.INSTANCE;
            }
            default: {
                M.o_2 c = (M.o_2) arg1;
                ((Number) arg2).intValue();
                int flags = M.p_2.S(changed | 1);
                WidgetKt.SectionSpacer(c, flags);
                return T1.Unit.INSTANCE;
            }
        }
    }

}
