/*
 * Emits one text item through h2_2.b for a fixed index, and each instance carries its own string.
 * Cases 1, 3, 6 and 9 first pass the string and the composer to WidgetKt.rememberTunnelName and
 * show its result. Every other case, the default included, shows the string unchanged. Each case
 * calls only composer.Q() when the flags and composer.D() allow it, and always returns Unit.
 */
package app.ui.card;

import K.h2_2;
import M.o_2;
import T1.Unit;
import f2.Function2;
import g2.Lambda;
import app.alretra.ui.WidgetKt;

public class SettingsTextLambda extends Lambda implements Function2 {
    /**
     * Only 1, 3, 6 and 9 change behaviour. Every other value, including any outside 0 to 9, shows
     * the text as given.
     */
    public final int index;
    /**
     * The string shown, or the input to rememberTunnelName; it is read on every call that is not
     * skipped.
     */
    public final String text;

    public SettingsTextLambda(int i, String str) {
        super(2);
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        String str = this.text;
        switch (i) {
            case 0:
                o_2 composer = (o_2) obj;
                // Mask 11 keeps bits 0, 1 and 3 of the flags, and only a result of exactly 2
                // together with composer.D() returning true skips. For example, flags 10 give 10 &
                // 11 = 10, so rendering goes ahead.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Every argument after the text is the same literal in every case, so the
                    // cases differ only in which string reaches h2_2.b.
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // h2_2.b receives the result of rememberTunnelName rather than the raw string.
                    // That call gets this composer and runs only when the body is not skipped.
                    h2_2.b(WidgetKt.rememberTunnelName(str, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    h2_2.b(WidgetKt.rememberTunnelName(str, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                o_2 composer5 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                o_2 composer6 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                o_2 composer7 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    h2_2.b(WidgetKt.rememberTunnelName(str, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                o_2 composer8 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                o_2 composer9 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                o_2 composer10 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    h2_2.b(WidgetKt.rememberTunnelName(str, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for any index other than 0 to 9, and behaves like the plain-text cases.
            default:
                o_2 composer11 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    h2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
