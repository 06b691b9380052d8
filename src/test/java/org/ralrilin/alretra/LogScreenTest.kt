package org.ralrilin.alretra

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.alretra.ui.ProtocolLog
import app.alretra.ui.logLineMatches
import app.alretra.ui.openLogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tunnelapp.TunnelAppStandIn
import java.time.Duration

/** The protocol log as a user meets it: service events logged, the log screen, its search, Share and Clear. */
@RunWith(RobolectricTestRunner::class)
class LogScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The semantics nodes of one window (the activity's, or the confirm dialog's). */
    private fun nodes(window: View): List<SemanticsNode> {
        // Depth-first search for the Compose host view, which exposes the semantics owner. The
        // first match wins.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Runs pending composition and layout first, or the tree read below could be stale.
        shadowOf(Looper.getMainLooper()).idle()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The unmerged tree keeps each Text node on its own instead of merged into its clickable
        // parent. The !! fails if the window holds no Compose content.
        return all(find(window)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A text of several parts is joined with ", ", the joinToString default.
     */
    private fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** The log lines shown: every text that starts with a timestamp. */
    private fun lines(window: View) = nodes(window).mapNotNull { label(it) }.filter { it.matches(Regex("^\\d\\d\\.\\d\\d\\.\\d{4} .*")) }

    private fun type(window: View, query: String) {
        // The search field is taken to be the first node that accepts SetText.
        nodes(window).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        Screen.settle()
    }

    /** Taps the last clickable node holding the text (in the dialog that is the confirm button, after the title). */
    private fun click(window: View, text: String) {
        // In the dialog, the title and the button both read "Clear log". Texts with no clickable
        // ancestor map to null and are skipped, so the last non-null match is the button.
        val node = nodes(window).filter { label(it) == text }.map { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
        }.last { it != null }!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the list to compose every entry
    fun logScreenShowsSearchesSharesAndClears() {
        Screen.startHost()
        TunnelAppStandIn.install(app)
        app.getSharedPreferences("alretra_prefs", 0).edit().putBoolean("logging_enabled", true).apply()
        // Creating and starting the service logs its start, and destroy logs its stop.
        val service = Robolectric.buildService(AlreTraService::class.java).create().startCommand(0, 1)
        // Gives the service 2 s of main-looper time in 100 ms steps, with short real sleeps
        // between steps.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(2) }
        service.destroy()
        // Written after the stop, so these are the two newest entries.
        ProtocolLog.instance.writeEntry(app, "WiFi Cafe joined")
        ProtocolLog.instance.writeEntry(app, "VPN lost")

        // "Show log" opens LogActivity.
        openLogs(app)
        // openLogs only records the start. Robolectric launches nothing, so the activity is built
        // on the next line.
        assertEquals(LogActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val activity = Robolectric.buildActivity(LogActivity::class.java).setup().get()
        val window = activity.window.decorView
        val shown = lines(window)
        println("Log screen: " + Screen.texts(activity))
        // Newest entries come first.
        assertTrue(shown.first().endsWith("VPN lost"))
        // Newest first means the stop is listed above the start.
        assertTrue(shown.indexOfFirst { it.endsWith("Service stopped") } < shown.indexOfFirst { it.endsWith("Service started") })
        assertTrue("Entries are kept for 24 hours." in Screen.texts(activity))

        type(window, "wifi|vpn")
        // "|" joins alternative terms, case-insensitively, and here only the two newest lines
        // match.
        assertEquals(shown.take(2), lines(window))
        type(window, "serv?ce st*ed")
        // "?" stands for one character and "*" for any run. The two spaces split the timestamp
        // from the message.
        assertEquals(listOf("Service stopped", "Service started"), lines(window).map { it.substringAfter("  ") })
        type(window, "nothing like this")
        assertTrue("No entries match." in Screen.texts(activity))
        // Clears the filter so the Clear check below sees the whole list emptied.
        type(window, "")

        click(window, "Share log")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/csv", send.type)
        assertEquals(Uri.parse("content://org.ralrilin.alretra.fileprovider/logs/alretra_protokoll.csv"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        click(window, "Clear log")
        // The latest dialog is the confirmation opened by the tap above.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Delete all log entries?" in nodes(dialog).mapNotNull { label(it) })
        click(dialog, "Clear log")
        // Clearing keeps only the CSV header line.
        assertEquals("Zeitstempel,Nachricht\n", ProtocolLog.getLogFile(app).readText())
        assertEquals(emptyList<String>(), lines(window))
        assertTrue("The log is empty." in Screen.texts(activity))
    }

    @Test
    fun searchRule() {
        val line = "02.01.2025 10:00:00.000  Tunnel office up (VPN)"
        // Spaces around "|" are ignored.
        assertTrue(logLineMatches(line, "wifi | vpn"))
        // "*" spans "nel office ", and case is ignored.
        assertTrue(logLineMatches(line, "TUN*UP"))
        assertTrue(logLineMatches(line, "off?ce"))
        // "?" takes exactly one character, so two cannot fit "offi".
        assertFalse(logLineMatches(line, "off??ce"))
        // Regex characters in a wildcard term are taken literally.
        assertTrue(logLineMatches(line, "(vpn*"))
        // The "." is literal, so "o.fice" does not match "office".
        assertFalse(logLineMatches(line, "o.fice*"))
        // A query of only blank terms matches every line.
        assertTrue(logLineMatches(line, " | "))
        // Neither term occurs in the line.
        assertFalse(logLineMatches(line, "wifi|cafe"))
    }
}
