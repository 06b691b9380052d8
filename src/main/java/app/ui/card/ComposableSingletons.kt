package app.ui.card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.ralrilin.alretra.R

/**
 * Each label reads its string when composed, so a language change shows without rebuilding these
 * objects.
 */
private fun fieldLabel(id: Int): U.a_2 = U.a_2.of(@Composable { Text(stringResource(id)) } as Any)

/** Labels the card bodies take as composable singletons. */
object ComposableSingletons {
    /** The battery card's button. */
    @JvmField val mainActions = buttonLabel(R.string.open_battery_settings)
    /** The pickers' field labels: default, mobile and roaming tunnel, widget background. */
    @JvmField val defaultTunnelLabel = fieldLabel(R.string.settings_default_tunnel)
    @JvmField val settingLabel = fieldLabel(R.string.settings_mobile_tunnel)
    @JvmField val singletonQ = fieldLabel(R.string.settings_roaming_tunnel)
    @JvmField val labelContent = fieldLabel(R.string.settings_widget_style)
}

/** The per-network tunnel picker's field label. */
object LabelSingletons {
    @JvmField val callbackLabel = fieldLabel(R.string.network_tunnel_label)
}
