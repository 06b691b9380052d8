package app.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.ralrilin.alretra.R

/** Labels the card bodies take as composable singletons. */
object ComposableSingletons {
    /** The battery card's button. */
    @JvmField val mainActions: U.a_2 = U.a_2.of(@Composable { _: RowScope -> Text(stringResource(R.string.open_battery_settings)) })
}
