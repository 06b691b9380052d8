package app.ui.card

import android.content.Context

// The names the picker bodies use for the card lambdas (the same classes under a second name) and
// for the read-only fields' no-op change handler.

/** SettingsContent: the pickers' trailing icon (cases 0-5). */
class TrailingIconLambda(state: M.Y_2, index: Int) : SettingsContent(state, index)

/** SettingsStateAction: the pickers' dismiss action (cases 0-3, 9). */
class DismissMenuLambda(state: M.Y_2, index: Int) : SettingsStateAction(state, index)

/** SettingsTextLambda: a menu item's text (cases 4-6). */
class MenuItemTextLambda(index: Int, text: String) : SettingsTextLambda(index, text)

/** A language menu item's text: the option's label. */
class NetworkRowLambda(kind: Int, option: LanguageOption) : SettingsTextLambda(0, option.label)

/** MenuLambda: a picker's menu items (kinds 1, 2, 3, 5). */
class DropdownItemsLambda : MenuLambda {
    constructor(owner: f2.Function1, items: List<*>, selection: String?, extra: M.Y_2, kind: Int) : super(owner, items, selection, extra, kind)
    constructor(items: List<*>, owner: M.Y_2, selection: String?, extra: Context) : super(items, owner, selection, extra)
}

/** The onValueChange of a read-only picker field: the field never changes its text. */
open class NoOpChange : (String) -> Unit {
    /**
     * The picker fields are read-only. Their text changes only when the caller recomposes with a
     * new value.
     */
    override fun invoke(text: String) {}

    companion object {
        /**
         * It holds no state, so one instance serves every field.
         */
        @JvmField val onValueChange = NoOpChange()
    }
}

/** The same no-op for each picker field. */
class FieldPresets : NoOpChange() {
    companion object {
        /**
         * Five distinct instances of the same no-op, one per picker field.
         */
        @JvmField val DEFAULT_TUNNEL_FIELD = FieldPresets()
        @JvmField val FIELD_B = FieldPresets()
        @JvmField val SETTING_FIELD = FieldPresets()
        @JvmField val CALLBACK_FIELD = FieldPresets()
        @JvmField val FIELD_E = FieldPresets()
    }
}
