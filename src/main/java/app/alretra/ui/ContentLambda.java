/*
 * Supplies the button content for a dialog. Each instance is a two-argument function that, when
 * invoked with a composer and an int, emits one K.V_2.m element whose action is a MainActions
 * bound to the activity. MainScreenLambda creates kind 0 and kind 1 instances and hands them,
 * through U.f_2.b, into the background-location dialog.
 */
package app.alretra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.ralrilin.alretra.MainActivity;

/**
 * One Function2 class serves two dialog button slots; kind 0 wires action 9 with CREATE_BUTTON,
 * any other kind wires action 12 with CONFIRM_BUTTON.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Only 0 is checked; 1 and every other value take the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public ContentLambda(MainActivity mainActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                M.o_2 composer = (M.o_2) obj;
                // When the int masked with 11 equals 2 and composer.D() returns true, only
                // composer.Q() runs and no button is emitted on that call.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    K.V_2.m(new MainActions(this.activity, 9), null, false, null, null, null, null, null, null, DialogComposables.CREATE_BUTTON, composer, 805306368, 510);
                    break;
                }
            default:
                M.o_2 composer2 = (M.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                    break;
                } else {
                    K.V_2.m(new MainActions(this.activity, 12), null, false, null, null, null, null, null, null, DialogComposables.CONFIRM_BUTTON, composer2, 805306368, 510);
                    break;
                }
        }
        return unit;
    }
}
