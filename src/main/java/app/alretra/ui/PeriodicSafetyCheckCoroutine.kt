package app.alretra.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.ralrilin.alretra.AlreTraService

internal suspend fun periodicSafetyCheckCoroutine(service: AlreTraService, scope: CoroutineScope) {
        // Runs Wi-Fi sync, a bonded-device refresh and evaluation in that order on every pass.
        while (scope.isActive) {
            try {
                // Netzwerkstatus auch periodisch prüfen
                service.manualWifiSync("periodic Wi-Fi check")
                // Regelmäßig die Bluetooth-Geräte auffrischen
                service.refreshBondedDevices()
                // Entscheidungslogik erneut ausführen
                service.evaluateAndEnforce2()
            } catch (e: Exception) {
                // Any exception is logged and swallowed so one failed pass does not stop the loop.
                Log.e("AlreTra_Service", "Error during safety check: ${e.message}", e)
            }
            // Warte entsprechend der eingestellten Sicherheitsprüf-Intervallzeit
            // Holt das Intervall (Minuten) direkt aus den Einstellungen (kein zwischengespeicherter Wert!)
            val minutes = service.prefs.prefs.getInt("safety_check_interval_min", 5).coerceAtLeast(1)
            // Long arithmetic avoids Int overflow; for example, 5 minutes gives 300000 ms.
            val interval = (minutes * 60_000L) // Konvertiere Minuten in Millisekunden für die Wartezeit
            delay(interval)
        }
    }
