/*
 * Zero-argument callback that first sets the shared expanded MutableState to false and then
 * overwrites the setting in its WgSettingUpdater: kind 0 stores null, and any other kind stores
 * the empty string.
 */
package app.ui.card;

import M.MutableState;

import app.alretra.ui.WgSettingUpdater;

import java.util.List;

public final class ClearTextLambda extends g2.Lambda implements f2.Function0 {
    /**
     * Picks the stored value: 0 means null, and anything else means the empty string.
     */
    public final int kind;
    public final WgSettingUpdater model;
    public final MutableState expanded;

    public ClearTextLambda(WgSettingUpdater model, MutableState mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.model = model;
        this.expanded = mutableState;
    }

    @Override
    public final java.lang.Object invoke() {
        // The menu-content overload of DropdownMenuLambda builds kind 0 for the entry that shows
        // its selected text, and kind 1 for the entry that shows its label.
        switch (this.kind) {
            case 0: {
                Object u = T1.Unit.INSTANCE;
                List langsListRaw = SettingsScreenKt.languageTags;
                WgSettingUpdater locTag = this.model;
                MutableState popupMenuOptionsRef = this.expanded;
                popupMenuOptionsRef.setValue(Boolean.FALSE);
                locTag.setValue(null);
                return u;
            }
            default: {
                Object u = T1.Unit.INSTANCE;
                List langsListRaw = SettingsScreenKt.languageTags;
                WgSettingUpdater locTag = this.model;
                MutableState popupMenuOptionsRef = this.expanded;
                popupMenuOptionsRef.setValue(Boolean.FALSE);
                locTag.setValue("");
                return u;
            }
        }
    }

}
