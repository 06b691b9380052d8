package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The status colours of the cards, as the packed Color values the Java card bodies pass, and a coloured dot with its label. */
object StatusIndicator {
    /**
     * Color.value is a ULong, and toLong keeps its bits. statusLabel turns them back with toULong,
     * so the round trip is exact.
     */
    @JvmField val COLOR_OK: Long = Color(0xFF2E7D32).value.toLong()
    @JvmField val COLOR_ERROR: Long = Color(0xFFC62828).value.toLong()
    @JvmField val COLOR_OFF: Long = Color(0xFF757575).value.toLong()
    @JvmField val COLOR_WARNING: Long = Color(0xFFF9A825).value.toLong()

    @JvmStatic
    @Composable
    fun statusLabel(color: Long, label: String) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Expects a packed Color value; a plain ARGB Long like 0xFF2E7D32 would not decode to
            // that colour.
            Box(Modifier.size(10.dp).background(Color(color.toULong()), CircleShape))
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}
