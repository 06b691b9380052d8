package app.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.ralrilin.alretra.R

// The button, icon and field labels the card bodies take as composable singletons.

internal fun buttonLabel(id: Int): U.a_2 = U.a_2.of(@Composable { _: RowScope -> Text(stringResource(id)) } as Any)
/**
 * One shared instance each. The content description is read from resources when composed, so it
 * follows the app language.
 */
private val addIcon = U.a_2.of(@Composable { Icon(Icons.Filled.Add, stringResource(R.string.add)) } as Any)
private val removeIcon = U.a_2.of(@Composable { Icon(Icons.Filled.Delete, stringResource(R.string.remove)) } as Any)

object ElevatedCardButtons {
    @JvmField val refreshButtonContent = buttonLabel(R.string.grant_permissions)
    @JvmField val configureButtonContent = buttonLabel(R.string.allow_background_location)
    @JvmField val settingsButtonContent = buttonLabel(R.string.open_app_settings)
    @JvmField val helpButtonContent = buttonLabel(R.string.open_battery_settings)
    @JvmField val detailsButtonContent = buttonLabel(R.string.open_auto_revoke_settings)
}

object ButtonLabels {
    @JvmField val actionLabel = buttonLabel(R.string.settings_show_log)
}

object ListLambdas {
    /**
     * Same label as ButtonLambdas' field, but a separate instance.
     */
    @JvmField val tunnelRefreshButtonContent = buttonLabel(R.string.grant_permission)
    @JvmField val mainActionButtonContent = buttonLabel(R.string.open_bluetooth_settings)
    @JvmField val deviceIconButtonContent = addIcon
    @JvmField val entryIconButtonContent = removeIcon
}

object ButtonLambdas {
    @JvmField val tunnelRefreshButtonContent = buttonLabel(R.string.grant_permission)
    @JvmField val networkIconButtonContent = addIcon
}

object ContentDefaults {
    @JvmField val iconContent = removeIcon
}

/** An ElevatedCard holding one of the card bodies (a ColumnScope lambda). */
@Composable
fun BodyCard(body: Any) {
    // Full width, like the cards SettingsCard draws.
    androidx.compose.material3.ElevatedCard(androidx.compose.ui.Modifier.fillMaxWidth()) {
        // The body runs in the card's ColumnScope, so its children stack vertically.
        M.JavaBlock(body).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}
