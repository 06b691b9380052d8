package app.alretra.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The same settings class under the name the Compose screen uses. */
typealias AppSettings = SettingsStore

/**
 * The app's settings in the SharedPreferences file "alretra_prefs": tunnels, the per-network
 * rules, Bluetooth devices, the admin password and the plain or encrypted export.
 */
class SettingsStore(context: Context) {
    /**
     * applicationContext, so holding the store never keeps an activity alive.
     */
    @JvmField
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /**
     * A copy, because the set getStringSet returns must not be modified. A missing key reads as an
     * empty set.
     */
    private fun getSet(key: String): Set<String> = prefs.getStringSet(key, null)?.toSet() ?: emptySet()
    /**
     * Always written as a new set, never the caller's instance or the one read back.
     */
    private fun putSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, LinkedHashSet(value)).apply()

    /** All tunnel names; AmneziaWG tunnels carry the "awg:" prefix. */
    fun getTunnels(): Set<String> = getSet("tunnels")
    /**
     * Names keep their "awg:" prefix here; TunnelControl strips it when sending.
     */
    fun setTunnels(tunnels: Set<String>) = putSet("tunnels", tunnels)

    /** The tunnel for Wi-Fi networks that are not home networks; "" means none. */
    fun getDefaultTunnel(): String = prefs.getString("default_tunnel", "") ?: ""
    fun setDefaultTunnel(tunnel: String) = prefs.edit().putString("default_tunnel", tunnel).apply()

    /** The tunnel on cellular data; without one of its own, the default tunnel. */
    fun getMobileTunnel(): String = prefs.getString("mobile_tunnel", null) ?: getDefaultTunnel()
    /**
     * Once a value is set, even "", the mobile tunnel stops following the default; only a missing
     * key falls back.
     */
    fun setMobileTunnel(tunnel: String) = prefs.edit().putString("mobile_tunnel", tunnel).apply()

    /** The tunnel while roaming; null follows the mobile tunnel. */
    fun setRoamingTunnel(tunnel: String?) = prefs.edit().putString("roaming_tunnel", tunnel).apply()

    fun getHomeSsids(): Set<String> = getSet("home_ssids")
    fun setHomeSsids(ssids: Set<String>) = putSet("home_ssids", ssids)

    /** Home SSIDs that are switched off. */
    fun getDisabledHomeSsids(): Set<String> = getSet("disabled_home_ssids")
    fun setDisabledHomeSsids(ssids: Set<String>) = putSet("disabled_home_ssids", ssids)

    /** SSID -> tunnel on that home network ("" = no tunnel), kept as a JSON object. */
    fun getNetworkTunnelSelections(): Map<String, String> {
        // A missing key reads as an empty map. A stored value that is not valid JSON throws
        // JSONException.
        val json = JSONObject(prefs.getString("network_tunnel_selections", null) ?: "{}")
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
    /**
     * The map becomes a JSON object of strings, the shape the getter reads back.
     */
    fun setNetworkTunnelSelections(selections: Map<String, String>) =
        prefs.edit().putString("network_tunnel_selections", JSONObject(selections).toString()).apply()

    /** Addresses of the Bluetooth devices during whose connection no tunnel runs. */
    fun getSelectedBtDevices(): Set<String> = getSet("selected_bt_devices")
    fun setSelectedBtDevices(addresses: Set<String>) = putSet("selected_bt_devices", addresses)

    /** Addresses of the Bluetooth devices already examined or asked about. */
    fun getPromptedBtDevices(): Set<String> = getSet("prompted_bt_devices")
    fun setPromptedBtDevices(addresses: Set<String>) = putSet("prompted_bt_devices", addresses)

    /** The device whose Add/Skip prompt the widget shows too. */
    fun setPendingBtPrompt(address: String, name: String) =
        prefs.edit().putString("pending_bt_prompt_address", address).putString("pending_bt_prompt_name", name).apply()

    /**
     * A missing key reads as on.
     */
    fun isBluetoothCheckEnabled(): Boolean = prefs.getBoolean("bluetooth_check_enabled", true)

    /** Length of the timed pause; older versions kept it in minutes. */
    fun getNotifTimedPauseSeconds(): Int = when {
        // The seconds key wins whenever present, even if the old minutes key is still stored.
        prefs.contains("notif_timed_pause_seconds") -> prefs.getInt("notif_timed_pause_seconds", 1800)
        // Only the minutes key: 30 stored gives 30 * 60 = 1800 seconds. A missing or negative
        // value falls to the 1800 default.
        prefs.getInt("notif_timed_pause_minutes", -1) >= 0 -> prefs.getInt("notif_timed_pause_minutes", 30) * 60
        else -> 1800
    }
    /**
     * Writes only the seconds key. The minutes key stays but is ignored from then on.
     */
    fun setNotifTimedPauseSeconds(seconds: Int) = prefs.edit().putInt("notif_timed_pause_seconds", seconds).apply()

    fun hasAdminPwHash(): Boolean = prefs.contains("admin_pw_hash")

    /** Seconds left of the lockout after wrong admin passwords, 0 when none runs. */
    val adminPwLockoutSeconds: Long
        get() {
            // A missing key reads as 0, so left is negative and no lockout runs.
            val left = prefs.getLong("admin_pw_lockout_until", 0L) - System.currentTimeMillis()
            // Rounds up: 1001 ms left shows as 2 seconds, so the count never reads 0 while the
            // lockout still runs.
            return if (left <= 0) 0 else (left + 999) / 1000
        }

    /** The settings as JSON: {"format":"alretra-plain-settings","settings":{...}}. */
    fun exportPlainSettings(): String =
        JSONObject().put("format", "alretra-plain-settings").put("settings", settingsJson()).toString()

    /** The settings encrypted with AES-GCM under a key derived from the password. */
    fun encryptSettings(password: String): String {
        // A fresh salt and IV on every export. GCM needs an IV that never repeats under one key.
        val random = SecureRandom()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // PBKDF2 yields 256 bits, so this is AES-256 with a 128-bit tag.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hashPassword(password, salt), "AES"), GCMParameterSpec(128, iv))
        // doFinal appends the tag to the ciphertext, so decryption needs the whole string.
        val ciphertext = cipher.doFinal(settingsJson().toString().toByteArray(Charsets.UTF_8))
        // Salt and IV travel in the clear beside the ciphertext; the key is rebuilt from them and
        // the password.
        return JSONObject().put("format", "alretra-encrypted-settings")
            .put("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
            .put("iv", Base64.encodeToString(iv, Base64.NO_WRAP))
            .put("ciphertext", Base64.encodeToString(ciphertext, Base64.NO_WRAP)).toString()
    }

    /** Decrypts an encrypted export and imports it; a wrong password throws. */
    fun decryptSettings(encrypted: String, password: String, replace: Boolean?) {
        val json = JSONObject(encrypted)
        val salt = Base64.decode(json.getString("salt"), Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The same derivation with the stored salt. Another password gives another key, and
        // doFinal throws AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(hashPassword(password, salt), "AES"),
            GCMParameterSpec(128, Base64.decode(json.getString("iv"), Base64.NO_WRAP)))
        val plain = cipher.doFinal(Base64.decode(json.getString("ciphertext"), Base64.NO_WRAP))
        // The decrypted text is the bare settings object. A null replace merges.
        importSettings(String(plain, Charsets.UTF_8), replace == true)
    }

    /** Imports a "settings" object: replace clears the settings first, merge keeps what it does not name. */
    fun importSettings(settingsJson: String, replace: Boolean) {
        val json = JSONObject(settingsJson)
        val editor = prefs.edit()
        // Transient keys survive a replace. Removals and puts share one editor and one apply.
        if (replace) prefs.all.keys.filter { it !in TRANSIENT_KEYS }.forEach { editor.remove(it) }
        for (key in json.keys()) {
            // Transient keys in the file are skipped, so an import never sets a lockout or a
            // pending prompt.
            if (key in TRANSIENT_KEYS) continue
            // JSON carries no types, so they are inferred. Whole numbers that fit become Int,
            // otherwise Long; other numbers become Float; arrays become string sets; anything else
            // becomes a string. A Long setting that fits in an Int comes back as Int.
            when (val value = json.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) editor.putInt(key, value.toInt()) else editor.putLong(key, value)
                is Number -> editor.putFloat(key, value.toFloat())
                is JSONArray -> editor.putStringSet(key, (0 until value.length()).map { value.getString(it) }.toSet())
                else -> editor.putString(key, value.toString())
            }
        }
        // apply writes to disk in the background; this process sees the new values at once.
        editor.apply()
    }

    /**
     * Every key except the transient ones. String sets become JSON arrays, which importSettings
     * turns back into sets.
     */
    private fun settingsJson(): JSONObject {
        val json = JSONObject()
        for ((key, value) in prefs.all) {
            if (key in TRANSIENT_KEYS) continue
            json.put(key, if (value is Set<*>) JSONArray(value.toList()) else value)
        }
        return json
    }

    /**
     * hashPassword uses 10000 iterations and a 256-bit output; the same password and salt always
     * give the same bytes.
     */
    companion object {
        /** State that belongs to this device and moment, not to the settings. */
        private val TRANSIENT_KEYS = setOf(
            "admin_pw_failed_attempts", "admin_pw_lockout_until",
            "pending_bt_prompt_address", "pending_bt_prompt_name"
        )

        /** PBKDF2 (HMAC-SHA256) of the password: the stored admin hash and the export key. */
        @JvmStatic
        fun hashPassword(password: String, salt: ByteArray): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded
    }
}
