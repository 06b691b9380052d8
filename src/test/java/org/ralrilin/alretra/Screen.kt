package org.ralrilin.alretra

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** Reads and taps what a Compose screen shows, through its semantics tree. */
object Screen {
    /** What the device would do before the app runs: androidx.startup initialises WorkManager. */
    fun startHost() {
        // A test that ends with a frame pending leaves Compose's main dispatcher marked as scheduled while
        // Robolectric drops the queued frame, so nothing would recompose in later tests: clear the marks.
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            main.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.net.wifi.WifiManager::class.java)).setScanResults(emptyList())
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "org.ralrilin.alretra.androidx-startup")
    }

    private fun root(activity: Activity): SemanticsNode {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        ShadowLooper.idleMainLooper()
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    /** Every text and content description on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> = nodes(root(activity)).mapNotNull { label(it) }

    /** Taps the nearest clickable node that holds the given text. */
    fun click(activity: Activity, text: String) {
        val all = nodes(root(activity))
        val target = all.first { label(it) == text }
        var node: SemanticsNode? = target
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        (node ?: error("nothing clickable holds $text")).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Lets the screen recompose after a state change. Compose's global apply observer runs on the
     * first test's main looper only, so later tests in the same sandbox send the notifications.
     */
    fun settle() {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        repeat(5) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }
}
