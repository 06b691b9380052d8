package components;

import app.alretra.ui.SettingsShortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable slot contents chosen by kind; kind 12 (ProfileListLambda) is a tab's label, the tab's
 * title as text. It is the only kind anything creates.
 */
public final class ContentSlot extends Lambda implements Function2 {
    public final int kind;
    public final SettingsShortcut tab;

    public ContentSlot(int kind, SettingsShortcut tab) {
        // Arity 2: the composer and the change flags.
        super(2);
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.o_2 composer = (M.o_2) obj;
        // When obj2 masked by 11 equals 2 and composer.D() holds, composer.Q() runs and the title
        // is not drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.Q();
        } else {
            K.h2_2.b(F1.v_2.I(this.tab.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
