package app.ui.card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.ralrilin.alretra.R

/** The field labels of the card bodies. */
object CardComposables {
    /** The ping host field's label. */
    @JvmField val fullWidthFieldLabel: U.a_2 = U.a_2.of(@Composable { Text(stringResource(R.string.settings_ping_host)) })
    /** The timed-pause seconds field's label. */
    @JvmField val shortFieldLabel: U.a_2 = U.a_2.of(@Composable { Text(stringResource(R.string.settings_timed_pause_seconds)) })
}
