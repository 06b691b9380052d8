package app.alretra.ui

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun configured(): SettingsStore = SettingsStore(context).apply {
        setTunnels(setOf("home", "awg:travel"))
        setDefaultTunnel("home")
        setHomeSsids(setOf("MyWifi"))
        setNetworkTunnelSelections(mapOf("MyWifi" to ""))
        // Written straight to prefs, so the export must carry keys that have no setter.
        prefs.edit().putInt("safety_check_interval_min", 7).putBoolean("ping_check_enabled", true).apply()
    }

    private fun assertRestored(store: SettingsStore) {
        assertEquals(setOf("home", "awg:travel"), store.getTunnels())
        assertEquals("home", store.getDefaultTunnel())
        assertEquals(mapOf("MyWifi" to ""), store.getNetworkTunnelSelections())
        // Defaults differ from the stored values, so a key missing after import fails here.
        assertEquals(7, store.getInt("safety_check_interval_min", 5))
        assertTrue(store.getBoolean("ping_check_enabled", false))
    }

    @Test
    fun settingsSurvivePlainAndEncryptedExport() {
        val store = configured()
        val plain = store.exportPlainSettings()
        val encrypted = store.encryptSettings("secret")
        // commit writes synchronously, so the import starts from truly empty prefs.
        store.prefs.edit().clear().commit()
        // The plain export wraps the values in a "settings" object; only that inner object is
        // imported.
        store.importSettings(org.json.JSONObject(plain).getJSONObject("settings").toString(), true)
        assertRestored(store)

        store.prefs.edit().clear().commit()
        try {
            // A wrong password must throw and import nothing, which the empty tunnel set below
            // checks.
            store.decryptSettings(encrypted, "wrong", true)
            fail("a wrong password must not import")
        } catch (expected: Exception) {
        }
        assertTrue(store.getTunnels().isEmpty())
        store.decryptSettings(encrypted, "secret", true)
        assertRestored(store)
    }

    @Test
    fun logWritesOnlyWhileLoggingIsOnAndPurgesExpiredEntries() {
        val file = ProtocolLog.getLogFile(context)
        ProtocolLog.instance.writeEntry(context, "off")
        assertFalse(file.exists())

        SettingsStore(context).prefs.edit().putBoolean("logging_enabled", true).putInt("log_retention_hours", 1).commit()
        // An entry from 2000 is far past a one-hour retention, so the trim must drop it.
        file.writeText("Zeitstempel,Nachricht\n01.01.2000 10:00:00.000,old entry\n")
        ProtocolLog.instance.writeEntry(context, "Wi-Fi, connected")
        ProtocolLog.trimOldEntries(context, true)
        val entries = file.readLines().drop(1).mapNotNull { ProtocolLog.parseCsvLine(it) }
        // The comma inside the message must survive CSV writing and parsing as one field.
        assertEquals(listOf("Wi-Fi, connected"), entries.map { it.second })
    }

    @Test
    fun tunnelControlSendsToTheRightApp() {
        TunnelControl.setTunnelUp(context, "home")
        TunnelControl.setTunnelDown(context, "awg:travel")
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        // A plain name goes to WireGuard, and an "awg:" name goes to AmneziaWG with the prefix
        // stripped from the tunnel extra.
        assertEquals(listOf("com.wireguard.android.action.SET_TUNNEL_UP", "org.amnezia.awg.action.SET_TUNNEL_DOWN"), sent.map { it.action })
        assertEquals(listOf("com.wireguard.android", "org.amnezia.awg"), sent.map { it.`package` })
        assertEquals(listOf("home", "travel"), sent.map { it.getStringExtra("tunnel") })
    }
}
