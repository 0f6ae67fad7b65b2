package store.vpnvendor.vpnclient

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's windows as a person meets them, read and used through Compose semantics (tests and the start command). */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
object Screen {
    private val noInfiniteAnimations = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    /** A fresh window recomposer without infinite animations (the power button's pulse never ends). */
    @JvmStatic fun holdInfiniteAnimations() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }

    /** Runs what the main looper holds until the screen stops changing (at most about [ms]). */
    @JvmStatic @JvmOverloads fun settle(ms: Long = 3000) {
        var last = ""
        var same = 0
        val end = System.currentTimeMillis() + ms
        while (same < 10 && System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)) // the app's clock keeps pace
            val now = show()
            if (now == last) same++ else same = 0
            last = now
            Thread.sleep(25)
        }
    }

    /** Waits until what the screen shows has text (or fails with what it shows). */
    @JvmStatic fun await(text: String): String {
        settle(0)
        for (i in 0 until 200) {
            if (text in show()) return show()
            settle(100)
        }
        throw AssertionError("no \"$text\" in\n" + show())
    }

    /** One root per window (the Activity, then each dialog or menu). */
    @JvmStatic fun roots(): List<SemanticsNode> {
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<*>
        return views.mapNotNull { find(it as View) }.map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun own(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.replace("\n", " / ") } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun label(n: SemanticsNode) = all(n).flatMap { own(it) }.joinToString(" ")

    private fun lines(n: SemanticsNode): List<String> = when {
        n.config.getOrNull(SemanticsActions.SetText) != null ->
            listOf("  <" + n.config.getOrNull(SemanticsProperties.EditableText) + "> " + label(n).removePrefix(n.config.getOrNull(SemanticsProperties.EditableText).toString()).trim())
        n.config.getOrNull(SemanticsActions.OnClick) != null -> listOf("  [" + label(n) + "]")
        else -> own(n).map { "  $it" } + n.children.flatMap { lines(it) }
    }

    /** What the screen shows: texts, [clickable labels], <text field> and each dialog or menu after the screen. */
    @JvmStatic fun show(): String = roots().mapIndexed { i, root -> (if (i == 0) "" else "-- window $i --\n") + lines(root).joinToString("\n") }.joinToString("\n")

    /** Clicks what the topmost window shows as label (text or content description, exactly, else as a start); false when nothing does. */
    @JvmStatic fun click(label: String): Boolean {
        val nodes = all(roots().last())
        val node = nodes.firstOrNull { label in own(it) } ?: nodes.firstOrNull { n -> own(n).any { it.startsWith(label, true) } }
        var p = node
        while (p != null && p.config.getOrNull(SemanticsActions.OnClick) == null) p = p.parent
        p?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        settle()
        return true
    }

    /** Types text into the topmost window's text field (replacing what it holds); false when none shows. */
    @JvmStatic fun type(text: String): Boolean {
        val field = all(roots().last()).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle()
        return true
    }
}
