/*
 * Runs one of twenty no-argument actions on a shared state holder, chosen by an index fixed at
 * construction. Most cases write Boolean.TRUE, Boolean.FALSE, an empty string or null into the
 * state and return Unit. Cases 10, 12 and the default instead read the state and return a value
 * derived from it. Case 11 runs a stored callback.
 */
package app.ui.card;

import M.Y_2;
import T1.Unit;
import f2.Function0;
import g2.Lambda;

import java.util.List;

public class SettingsStateAction extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke; any value above 18 or below 0 falls to the default.
     */
    public final int index;
    public final Y_2 state;

    public SettingsStateAction(Y_2 mutableState, int i) {
        super(0);
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int i = this.index;
        Y_2 state = this.state;
        switch (i) {
            case 0:
                List items = SettingsScreenKt.items;
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                List items2 = SettingsScreenKt.items;
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                List items3 = SettingsScreenKt.items;
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                List items4 = SettingsScreenKt.items;
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                List items5 = SettingsScreenKt.items;
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                Boolean bool = (Boolean) state.getValue();
                // getClass() throws NullPointerException on a null state, so this case never
                // returns null.
                bool.getClass();
                return bool;
            case 11:
                Function0 function0 = (Function0) state.getValue();
                // A null callback is ignored rather than invoked, so storing null (as case 17
                // does) turns this action into a no-op.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 12:
                return new y.f_2((f2.c_2) state.getValue());
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue("");
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // Unlike case 11, there is no null check: a null state throws
                // NullPointerException. The callback's result must also be a z.v_2, or the cast
                // throws.
                return (z.v_2) ((Function0) state.getValue()).invoke();
        }
    }
}
