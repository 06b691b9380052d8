/*
 * Re-invokes SettingsContent.Content with the thirteen values captured at construction, passing on
 * the composer it receives together with two changed masks recomputed on every call. The two
 * branches of e are identical, so $switched does not change what runs, and e returns T1.j.a either
 * way. The captured fields are final and never reassigned, so repeated calls pass the same values.
 */
package app.ui.card;

import app.ui.settings.SettingsContent;
import app.alretra.ui.MainActions;
import app.alretra.ui.PasswordAndBluetoothToggle;
import app.alretra.ui.RemovePromptedBtDevice;
import app.alretra.ui.TunnelListRefresh;
import app.alretra.ui.WgSettingUpdater;
import java.util.List;
import java.util.Set;

public final class ForwardingLambda extends g2.i_2 implements f2.e_2 {
    /**
     * Kept exactly as passed; e derives fresh masks from these two on each call instead of storing
     * the results.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $switched;
    public final PasswordAndBluetoothToggle $checked;
    public final MainActions $enabled;
    public final Set $items;
    public final WgSettingUpdater $unfocusedColors;
    public final List $textFieldColors;
    public final boolean $singleLine;
    public final TunnelListRefresh $shape;
    public final boolean $value;
    public final WgSettingUpdater $focusedColors;
    public final boolean $readOnly;
    public final boolean $visible;
    public final RemovePromptedBtDevice $trailingIcon;
    public final Set $supportingText;

    /**
     * The trailing ints are the changed mask, the second changed mask (Content's 13 parameters take
     * two), and the selector stored in $switched, in that order.
     */
    public ForwardingLambda(boolean z, PasswordAndBluetoothToggle passwordAndBluetoothToggle, List list, Set set, Set set1, WgSettingUpdater updater, WgSettingUpdater updater2, TunnelListRefresh shape, RemovePromptedBtDevice trailingIcon, boolean readOnly, boolean visible, boolean singleLine, MainActions mainActions, int i2, int i3, int i4) {
        // super(2) matches the two arguments e takes: the composer and an int.
        super(2);
        this.$switched = i4;
        this.$value = z;
        this.$checked = passwordAndBluetoothToggle;
        this.$textFieldColors = list;
        this.$items = set;
        this.$supportingText = set1;
        this.$focusedColors = updater;
        this.$unfocusedColors = updater2;
        this.$shape = shape;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = readOnly;
        this.$visible = visible;
        this.$singleLine = singleLine;
        this.$enabled = mainActions;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        M.o_2 composer = (M.o_2) obj;
        switch (this.$switched) {
            case 0: {
                ((Number) obj2).intValue();
                // OR-ing 1 sets bit 0 of the first mask before M.p_2.S. For example, a captured 6
                // becomes 7, and 7 stays 7.
                int changed = M.p_2.S(this.$$changed | 1);
                // Content has no default parameters; its second changed mask goes through S like
                // the first.
                int changed1 = M.p_2.S(this.$$changed1);
                // Arguments follow the constructor's order without the masks; changing that order
                // means updating both branches.
                SettingsContent.Content(this.$value, this.$checked, this.$textFieldColors, this.$items, this.$supportingText, this.$focusedColors, this.$unfocusedColors, this.$shape, this.$trailingIcon, this.$readOnly, this.$visible, this.$singleLine, this.$enabled, composer, changed, changed1);
                return T1.j.a;
            }
            // The default branch repeats case 0 exactly, so every value of $switched produces the
            // same call.
            default: {
                ((Number) obj2).intValue();
                int changed = M.p_2.S(this.$$changed | 1);
                int changed1 = M.p_2.S(this.$$changed1);
                SettingsContent.Content(this.$value, this.$checked, this.$textFieldColors, this.$items, this.$supportingText, this.$focusedColors, this.$unfocusedColors, this.$shape, this.$trailingIcon, this.$readOnly, this.$visible, this.$singleLine, this.$enabled, composer, changed, changed1);
                return T1.j.a;
            }
        }
    }
}
