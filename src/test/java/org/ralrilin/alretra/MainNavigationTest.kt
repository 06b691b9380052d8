package org.ralrilin.alretra

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.alretra.ui.PasswordAndBluetoothToggle
import app.alretra.ui.SettingsStore
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The main screen as a user drives it: tabs and gear, the admin password gate, permissions, export and import. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Must be the file name the app uses, since these tests read and write its keys directly.
     */
    private val prefs = app.getSharedPreferences("alretra_prefs", 0)

    private fun start(): ActivityController<MainActivity> {
        Screen.startHost()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Lets the pager's page animation and the lockout countdown run. */
    private fun settle() { Screen.settle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    private fun tap(activity: Activity, text: String) { Screen.click(activity, text); settle() }

    private fun shows(activity: Activity, text: String, shown: Boolean = true) =
        Screen.texts(activity).let { assertEquals("$it", shown, text in it) }

    /**
     * Sets the password through the screen's own handler before the activity starts, so the gate
     * is closed from the first frame.
     */
    private fun setAdminPassword(pw: String) =
        PasswordAndBluetoothToggle(SettingsStore(app), app, mutableStateOf(false), mutableStateOf(false)).invoke(pw)

    private fun enterPassword(activity: Activity, pw: String) { Screen.type(activity, pw); tap(activity, "OK") }

    @Test
    fun tabsAndGearSwitchPagesAndBackLeavesSettings() {
        val activity = start().get()
        shows(activity, "Service")
        tap(activity, "Wi-Fi")
        shows(activity, "No home networks.")
        tap(activity, "Bluetooth")
        shows(activity, "Paired devices")
        tap(activity, "Settings")
        shows(activity, "Export settings")
        // Back from Settings leaves it, so its texts are gone.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        shows(activity, "Export settings", false)
        tap(activity, "Status")
        shows(activity, "Service")
    }

    @Test
    fun adminPasswordGateRefusesLocksOutAndOpens() {
        setAdminPassword("secret")
        val activity = start().get()
        // A swipe onto the locked Wi-Fi page goes back to Status and asks for the password.
        Screen.scrollTo(activity, 1)
        settle()
        shows(activity, "Service")
        shows(activity, "Admin password")
        enterPassword(activity, "wrong")
        shows(activity, "Wrong password.")
        enterPassword(activity, "wrong")
        // The third failure locks for 5 s; the dialog counts down and takes no password.
        enterPassword(activity, "wrong")
        shows(activity, "Too many wrong passwords: wait 5 s.")
        // During the lockout, even the right password is refused. The page stays closed and the
        // count stays at 3.
        enterPassword(activity, "secret")
        shows(activity, "No home networks.", false)
        assertEquals(3, prefs.getInt("admin_pw_failed_attempts", 0))
        // The wait runs out; the fourth failure locks for 10 s.
        prefs.edit().putLong("admin_pw_lockout_until", 0L).commit()
        settle()
        enterPassword(activity, "wrong")
        // The lockout doubles: 5 s after the third failure, 10 s after the fourth.
        shows(activity, "Too many wrong passwords: wait 10 s.")
        prefs.edit().putLong("admin_pw_lockout_until", 0L).commit()
        settle()
        enterPassword(activity, "secret")
        shows(activity, "No home networks.")
        // Success resets the count to 0. The default -1 would expose a missing key.
        assertEquals(0, prefs.getInt("admin_pw_failed_attempts", -1))
        // Unlocked: Settings opens without asking again.
        tap(activity, "Settings")
        shows(activity, "Export settings")
    }

    @Test
    fun fineLocationWithoutBackgroundShowsTheFollowUpOnce() {
        val activity = start().get()
        tap(activity, "Grant permissions")
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED: only fine location is granted.
        // Robolectric does not call back, so the result is delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, asked,
            IntArray(asked.size) { if (asked[it] == Manifest.permission.ACCESS_FINE_LOCATION) 0 else -1 })
        settle()
        shows(activity, "Background location")
        tap(activity, "Cancel")
        shows(activity, "Background location", false)
        // The next start does not ask again.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shows(again, "Background location", false)
    }

    /** Picks [file] in the document picker the activity opened last. */
    private fun pick(activity: Activity, file: File, action: String) {
        // Takes the entry off Robolectric's list, so each pick consumes one launch.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // A file Uri serves as the document the picker returns.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /** Opens Settings and taps one of its backup buttons. */
    private fun backup(activity: Activity, button: String) {
        tap(activity, "Settings")
        tap(activity, button)
    }

    @Test
    fun exportThenImportRestoresTheSettings() {
        val file = File.createTempFile("alretra", ".json")
        // commit, so the value is stored before the export reads it.
        prefs.edit().putString("ping_host", "before.example").commit()
        val controller = start()
        val before = controller.get()
        backup(controller.get(), "Export settings")
        pick(controller.get(), file, Intent.ACTION_CREATE_DOCUMENT)
        assertTrue(file.readText().contains("alretra-plain-settings"))
        prefs.edit().putString("ping_host", "changed.example").commit()
        backup(controller.get(), "Import settings")
        pick(controller.get(), file, Intent.ACTION_OPEN_DOCUMENT)
        // Replace recreates the activity. before keeps the old instance and controller.get() gives
        // the new one.
        tap(controller.get(), "Replace")
        assertEquals("before.example", prefs.getString("ping_host", null))
        assertEquals("Settings imported.", ShadowToast.getTextOfLatestToast())
        // The import tells the service that the configuration changed.
        assertEquals("org.ralrilin.alretra.action.CONFIG_CHANGED", shadowOf(app).nextStartedService.action)
        assertTrue(before.isDestroyed)

        // With an admin password the export asks for it and is encrypted; its import asks for the password.
        val activity = controller.get()
        tap(activity, "Settings")
        // The tab has two password fields, so each is chosen by its label.
        Screen.type(activity, "secret", "Password")
        Screen.type(activity, "secret", "Confirm password")
        tap(activity, "Set password")
        // With a password set, Export asks for it before opening the picker.
        tap(activity, "Export settings")
        enterPassword(activity, "wrong")
        shows(activity, "Wrong password.")
        enterPassword(activity, "secret")
        pick(activity, file, Intent.ACTION_CREATE_DOCUMENT)
        assertTrue(file.readText().contains("alretra-encrypted-settings"))
        prefs.edit().putString("ping_host", "changed.example").commit()
        tap(activity, "Import settings")
        pick(activity, file, Intent.ACTION_OPEN_DOCUMENT)
        tap(activity, "Merge")
        enterPassword(activity, "wrong")
        shows(activity, "Wrong password.")
        // A wrong password imports nothing.
        assertEquals("changed.example", prefs.getString("ping_host", null))
        enterPassword(activity, "secret")
        // Merge restores the exported value.
        assertEquals("before.example", prefs.getString("ping_host", null))

        // A file of another format is refused (the new screen asks for the admin password again).
        file.writeText("""{"format":"other"}""")
        val last = controller.get()
        tap(last, "Settings")
        // The recreated screen is locked again.
        enterPassword(last, "secret")
        tap(last, "Import settings")
        pick(last, file, Intent.ACTION_OPEN_DOCUMENT)
        assertEquals("Not a settings file of this app.", ShadowToast.getTextOfLatestToast())
        // A refused file offers no Merge or Replace choice.
        shows(last, "Merge", false)
    }
}
