package widgets

import androidx.compose.ui.graphics.Color

/** The status colours of the cards, as the packed Color values the Java card bodies pass. */
object StatusIndicator {
    @JvmField val COLOR_OK: Long = Color(0xFF2E7D32).value.toLong()
    @JvmField val COLOR_ERROR: Long = Color(0xFFC62828).value.toLong()
    @JvmField val COLOR_OFF: Long = Color(0xFF757575).value.toLong()
    @JvmField val COLOR_WARNING: Long = Color(0xFFF9A825).value.toLong()
}
