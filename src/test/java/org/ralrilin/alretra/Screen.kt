package org.ralrilin.alretra

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Reads and taps what a Compose screen shows, through its semantics tree. */
object Screen {
    /** What the device would do before the app runs: androidx.startup initialises WorkManager. */
    fun startHost() {
        // A test that ends with a frame pending leaves Compose's main dispatcher marked as scheduled while
        // Robolectric drops the queued frame, so nothing would recompose in later tests: clear the marks.
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        // These are private fields found by name: getDeclaredField throws if Compose renames them.
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            main.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Code reading Wi-Fi scans gets an empty list.
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.net.wifi.WifiManager::class.java)).setScanResults(emptyList())
        // The authority must equal the manifest's startup provider, the application id plus
        // ".androidx-startup".
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "org.ralrilin.alretra.androidx-startup")
    }

    /** The activity's window, then each dialog window that is showing. */
    private fun roots(activity: Activity): List<SemanticsNode> {
        // Depth-first, the first Compose host found wins.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        ShadowLooper.idleMainLooper()
        // Dismissed dialogs can stay in the shown list, so only showing ones count. The activity
        // comes first, so last() is the topmost window.
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        // Windows with no Compose content are dropped.
        return windows.mapNotNull { find(it.decorView)?.semanticsOwner?.unmergedRootSemanticsNode }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Every node of the activity's window and its open dialogs. */
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap { nodes(it) }

    /** What a tap reaches: the topmost window (an open dialog covers the screen). */
    private fun topNodes(activity: Activity): List<SemanticsNode> = nodes(roots(activity).last())

    /**
     * Falls back to the content description, so icon buttons can be found by it.
     */
    private fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    /** Every text and content description on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { label(it) }

    /** Taps the nearest clickable node that holds the given text. */
    fun click(activity: Activity, text: String) {
        // Throws NoSuchElementException if the top window shows no such text.
        tap(topNodes(activity).first { label(it) == text }, text)
    }

    /** Taps the nearest clickable node at or above [node]. */
    private fun tap(node: SemanticsNode, text: String) {
        var clickable: SemanticsNode? = node
        // Unmerged Text nodes carry no OnClick, so this walks up to the nearest ancestor that
        // does.
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        (clickable ?: error("nothing clickable holds $text")).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Lets the screen recompose after a state change. Compose's global apply observer runs on the
     * first test's main looper only, so later tests in the same sandbox send the notifications.
     */
    fun settle() {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Five 20 ms steps give multi-frame work 100 ms of looper time.
        repeat(5) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    /** Types into the first text field on top (a dialog's password field), or into the one labelled [field]. */
    fun type(activity: Activity, text: String, field: String? = null) {
        // A field matches when any node inside it, such as its label, reads [field].
        topNodes(activity).first { it.config.contains(SemanticsActions.SetText) && (field == null || nodes(it).any { n -> label(n) == field }) }
            .config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(text))
        settle()
    }

    /**
     * Runs [block] with popups that can open: a shown popup polls its position on every frame (an infinite
     * animation), so the window's recomposer holds such loops, as Compose's own test rule does; else the main
     * looper is never idle.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun <T> withPopups(block: () -> T): T {
        val hold = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
            // Suspends until cancelled, so a popup's per-frame polling never keeps the main looper
            // busy.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        return androidx.compose.ui.platform.WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(hold) }, block)
    }

    /** Opens the picker of the field labelled [field] (or showing it) and taps [item] in its menu (a popup window); inside [withPopups]. */
    fun choose(activity: Activity, field: String, item: String) {
        tap(topNodes(activity).first { label(it) == field || it.config.getOrNull(SemanticsProperties.EditableText)?.text == field }, field)
        // Popups get their own windows, outside the activity and its dialogs. They are read from
        // WindowManagerGlobal's private mViews list.
        val popups = org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
            .filter { it.javaClass.simpleName == "PopupLayout" }
        // Child 0 of each PopupLayout must be the Compose host, or the cast throws.
        tap(popups.flatMap { nodes(((it as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
            .first { label(it) == item }, item)
    }

    /** Scrolls the first list or pager to an item, as a swipe or the accessibility scroll does. */
    fun scrollTo(activity: Activity, index: Int) {
        // Takes the first node offering ScrollToIndex.
        nodes(activity).first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }
}
