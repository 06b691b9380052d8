package app.ui.card

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.alretra.ui.SettingsStore
import android.appwidget.AppWidgetManager
import android.widget.ImageView
import org.junit.Assert.assertNotEquals
import org.ralrilin.alretra.R
import org.ralrilin.alretra.StatusPauseWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.ralrilin.alretra.MainActivity
import org.ralrilin.alretra.Screen
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings view as a user opens it from the gear, with monitoring on so the service is told of changes. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE)

    private fun open(): Activity {
        // Monitoring must be on before the activity is built: only then are setting changes sent
        // to the service, which the sent() checks rely on.
        Screen.startHost()
        prefs.edit().putBoolean("monitoring_enabled", true).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Settings")
        // Drains the service starts made while opening, so sent() later sees only what the test's
        // own steps cause.
        while (shadowOf(app).nextStartedService != null) Unit
        return activity
    }

    /** Actions the service was sent since the last call. */
    private fun sent(): List<String?> = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()

    /**
     * Matches a node whose text parts, joined with ", ", equal the text exactly. It takes the
     * first of duplicates and throws NoSuchElementException when none matches.
     */
    private fun holder(activity: Activity, text: String) =
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }

    /** Types into the text field labelled with the text. */
    private fun type(activity: Activity, label: String, value: String) {
        // The label's text node sits inside its field, so walk up to the first ancestor that
        // accepts SetText; n!! fails the test if there is none.
        var n: SemanticsNode? = holder(activity, label)
        while (n != null && !n.config.contains(SemanticsActions.SetText)) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Lets recomposition and the save run before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    private fun field(activity: Activity, label: String): String {
        var n: SemanticsNode? = holder(activity, label)
        // The same walk as in type(), stopping at the node that holds the field's current text.
        while (n != null && !n.config.contains(SemanticsProperties.EditableText)) n = n.parent
        return n!!.config[SemanticsProperties.EditableText].text
    }

    /** Taps the switch in the row of the text. */
    private fun toggle(activity: Activity, label: String) {
        // Rows are no semantics nodes: the switch is the nearest toggleable sibling before the text.
        val text = holder(activity, label)
        val siblings = text.parent!!.children
        // take(index) keeps only the siblings before the text, and last() throws if none of them
        // is toggleable. A text not found among the siblings (index -1) makes take() throw.
        val switch = siblings.take(siblings.indexOfFirst { it.id == text.id }).last { it.config.contains(SemanticsProperties.ToggleableState) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tunnelsAreAddedWithTheAwgChoiceAndRemoved() {
        val activity = open()
        assertTrue("No tunnels yet." in Screen.texts(activity))
        // " home " is stored as "awg:home": the name is trimmed and the AmneziaWG choice adds the
        // "awg:" prefix.
        type(activity, "Tunnel name", " home ")
        toggle(activity, "AmneziaWG")
        Screen.click(activity, "Add tunnel")
        type(activity, "Tunnel name", "work")
        // The AmneziaWG switch stays on after adding, so this second tap turns it off and "work"
        // is stored without the prefix.
        toggle(activity, "AmneziaWG")
        Screen.click(activity, "Add tunnel")
        val store = SettingsStore(app)
        assertEquals(setOf("awg:home", "work"), store.getTunnels())
        // The first tunnel added becomes the default, and the service is told.
        assertEquals("awg:home", store.getDefaultTunnel())
        assertTrue("org.ralrilin.alretra.action.CONFIG_CHANGED" in sent())
        // The stored "awg:home" is shown as "home (AmneziaWG)".
        assertEquals("home (AmneziaWG)", field(activity, "Tunnel on other Wi-Fi networks"))

        // The mobile tunnel set as the store would hold it (a choice in a picker: pickersSaveTheChosenTunnelAndWidgetStyle).
        store.setMobileTunnel("work")
        // Removing the mobile tunnel clears the setting that pointed at it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new activity, so the screen reads the mobile tunnel that was written straight to the
        // store.
        Screen.click(again, "Settings")
        assertEquals("work", field(again, "Tunnel on mobile data"))
        Screen.click(again, "Remove work")
        assertEquals(setOf("awg:home"), store.getTunnels())
        // getString defaults to null, so this shows the key is kept and overwritten, not removed.
        assertEquals("", store.prefs.getString("mobile_tunnel", null))
        assertFalse("work" in Screen.texts(again))
    }

    @Test
    fun pickersSaveTheChosenTunnelAndWidgetStyle() = Screen.withPopups {
        val store = SettingsStore(app)
        // Set before opening, so the picker lists both names.
        store.setTunnels(setOf("home", "work"))
        val manager = AppWidgetManager.getInstance(app)
        // The widget is placed before opening, so the style change below has a view to tint.
        val widget = shadowOf(manager).createWidget(StatusPauseWidgetProvider::class.java, R.layout.layout_status_pause_widget)
        val activity = open()

        Screen.choose(activity, "Tunnel on other Wi-Fi networks", "work")
        assertEquals("work", store.getDefaultTunnel())
        // The whole list is compared: one pick sends exactly one CONFIG_CHANGED.
        assertEquals(listOf("org.ralrilin.alretra.action.CONFIG_CHANGED"), sent())
        assertEquals("work", field(activity, "Tunnel on other Wi-Fi networks"))

        // Fetches the widget's view anew on each call, so before and after compare the views on
        // either side of the change.
        val tint = { (shadowOf(manager).getViewFor(widget).findViewById<ImageView>(R.id.widget_bg)!!.colorFilter) }
        val before = tint()
        Screen.choose(activity, "Background", "Dark")
        assertEquals("dark", prefs.getString("widget_background_style", null))
        // This only shows that the tint changed, not which colour it became.
        assertNotEquals(before, tint())
        assertEquals("Dark", field(activity, "Background"))
    }

    @Test
    fun monitoringSwitchStopsTheServiceAndTheLanguageIsTheAppsLocale() = Screen.withPopups {
        val activity = open()
        toggle(activity, "Monitoring active")
        assertFalse(prefs.getBoolean("monitoring_enabled", true))
        // Switching monitoring off stops AlreTraService rather than sending it an action.
        assertEquals("org.ralrilin.alretra.AlreTraService", shadowOf(app).nextStoppedService.component!!.className)

        Screen.choose(activity, "System default", "Deutsch")
        // The language picker writes the app's locales through LocaleManager; choosing Deutsch
        // yields the tag "de".
        assertEquals("de", app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
    }

    @Test
    fun numberFieldsKeepMalformedTextWithoutSavingIt() {
        val activity = open()
        toggle(activity, "Check the host before starting a tunnel")
        assertTrue(prefs.getBoolean("ping_check_enabled", false))
        type(activity, "Host", "vpn.example.org")
        assertEquals("vpn.example.org", prefs.getString("ping_host", null))

        type(activity, "Safety check interval (minutes)", "7")
        assertEquals(7, prefs.getInt("safety_check_interval_min", 0))
        // Text that is not a whole number stays in the field, while the saved value keeps the last
        // valid one, 7.
        type(activity, "Safety check interval (minutes)", "7x")
        assertEquals("7x", field(activity, "Safety check interval (minutes)"))
        assertEquals(7, prefs.getInt("safety_check_interval_min", 0))

        type(activity, "Keep entries (hours)", "48")
        // An inner space makes "4 8" malformed too; the hint below still reports the saved 48.
        type(activity, "Keep entries (hours)", "4 8")
        assertEquals("4 8", field(activity, "Keep entries (hours)"))
        assertEquals(48, prefs.getInt("log_retention_hours", 0))
        assertTrue("Entries are kept for 48 hours." in Screen.texts(activity))
    }

    @Test
    fun notificationAndWidgetSettingsReachTheNotificationAndTheWidget() {
        val activity = open()
        toggle(activity, "Pause button")
        assertFalse(prefs.getBoolean("notif_pause_enabled", true))
        assertTrue("org.ralrilin.alretra.action.REFRESH_NOTIFICATION" in sent())
        // Typed while the timed pause switch is still on, because turning it off hides the Seconds
        // field.
        type(activity, "Seconds", "90")
        assertEquals(90, prefs.getInt("notif_timed_pause_seconds", 0))
        toggle(activity, "Timed pause button")
        assertFalse(prefs.getBoolean("notif_timed_pause_enabled", true))
        assertFalse("Seconds" in Screen.texts(activity))

        assertEquals("System", field(activity, "Background"))
        // The opacity slider is the only node with SetProgress; 40f is saved as the whole number
        // 40.
        Screen.nodes(activity).first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(40f)
        ShadowLooper.idleMainLooper()
        assertEquals(40, prefs.getInt("widget_background_opacity", 0))
        assertTrue("Background opacity: 40 %" in Screen.texts(activity))
    }

    @Test
    fun adminPasswordIsSetOnlyWhenConfirmedAndCanBeRemoved() {
        val activity = open()
        type(activity, "Password", "secret")
        type(activity, "Confirm password", "secrex")
        Screen.click(activity, "Set password")
        // A mismatch shows the error and writes no hash.
        assertTrue("The passwords are empty or do not match." in Screen.texts(activity))
        assertFalse(prefs.contains("admin_pw_hash"))
        type(activity, "Confirm password", "secret")
        Screen.click(activity, "Set password")
        assertTrue(prefs.contains("admin_pw_hash"))
        // With a password set, the notification card warns and offers the "allowed" switch.
        toggle(activity, "Allow buttons despite admin password")
        assertTrue(prefs.getBoolean("notif_buttons_allowed_with_pw", false))
        Screen.click(activity, "Remove password")
        // Removing the password drops the key entirely and brings back the "Set password" button.
        assertFalse(prefs.contains("admin_pw_hash"))
        assertTrue("Set password" in Screen.texts(activity))
    }
}
