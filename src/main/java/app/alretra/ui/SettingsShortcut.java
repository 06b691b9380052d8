package app.alretra.ui;

import org.ralrilin.alretra.R;

/**
 * Four settings shortcuts, each holding in labelRes the string resource id of its button label.
 */
public enum SettingsShortcut {
    STATUS(R.string.settings_status_button),
    WIFI(R.string.settings_wlan_button),
    BLUETOOTH(R.string.settings_bt_button),
    SETTINGS(R.string.settings_app_button);

    public final int labelRes;

    private SettingsShortcut(final int labelRes) {
        this.labelRes = labelRes;
    }
}
