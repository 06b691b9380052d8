/*
 * Tests whether a host is reachable with one ping through the system ping binary. If ping does not
 * exit with 0 in time, it falls back to a TCP connect to port 443 within the same timeout, and any
 * exception counts as a failed step.
 */
package app.alretra.ui

import android.os.Build
import java.net.Socket
import java.util.concurrent.TimeUnit

class PingHostCheck(
    private val targetHost: String,
    private val timeoutMillis: Int
) {
    suspend fun check(): Boolean {
        val pingHost = if (targetHost.isBlank()) "example.com" else targetHost
        // A leading dash would be read by ping as an option, so such hosts fall back to the
        // default.
        val safeHost = if (pingHost.startsWith("-")) "example.com" else pingHost
        try {
            // ping wants whole seconds: 3000 ms gives 3, and 500 ms gives 0, which is raised to 1.
            val timeoutSecs = (timeoutMillis / 1000).coerceAtLeast(1)
            val pb = ProcessBuilder("/system/bin/ping", "-c", "1", "-W", timeoutSecs.toString(), "--", safeHost)
            pb.redirectErrorStream(true)
            val process = pb.start()
            val finished = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor((timeoutMillis + 1000).toLong(), TimeUnit.MILLISECONDS)
            } else {
                // Before API 26, exitValue is polled every 100 ms until it stops throwing or the
                // deadline, one second past the timeout, passes.
                var done = false
                val deadline = System.currentTimeMillis() + (timeoutMillis + 1000)
                while (System.currentTimeMillis() < deadline) {
                    try { process.exitValue(); done = true; break }
                    catch (_: IllegalThreadStateException) { kotlinx.coroutines.delay(100) }
                }
                done
            }
            if (finished) {
                val exitCode = process.exitValue()
                if (exitCode == 0) return true
            } else {
                process.destroy()
            }
        } catch (_: Exception) {}
        return try {
            Socket().use { it.connect(java.net.InetSocketAddress(safeHost, 443), timeoutMillis) }
            true
        } catch (_: Exception) {
            false
        }
    }
}
