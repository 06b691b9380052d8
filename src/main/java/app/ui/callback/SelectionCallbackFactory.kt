package app.ui.callback

import androidx.compose.runtime.MutableState

/**
 * A list row's or menu item's click: kinds 1, 2, 3 and 8 hand the row's key to the handler (add or
 * remove a Bluetooth device, remove a prompted device, add an SSID); kinds 4, 5 and 7 are a picker's
 * "none" item: close the menu (arg is its expanded state) and hand on "".
 */
class SelectionCallbackFactory(@JvmField val handler: Function1<Any?, Any?>, @JvmField val kind: Int, @JvmField val arg: Any?) : f2.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        when (kind) {
            // The menu closes before the handler runs. For these kinds arg must be a MutableState,
            // or the cast throws.
            4, 5, 7 -> { (arg as MutableState<Any?>).value = false; handler("") }
            else -> handler(arg)
        }
        return Unit
    }
}
