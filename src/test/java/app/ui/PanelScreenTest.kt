package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.update.SettingsModel
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PanelScreenTest {
    // The power button's ring pulse is an infinite animation: held back so the looper can go idle
    private val noInfiniteAnimations = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @Before
    fun recomposer() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }

    @After
    fun reset() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun connectedPanelShowsServerStatusAndCards() {
        val state = C3.k_2(
            C3.N0_2.CONNECTED, "Amsterdam-2", "10.8.0.2", 0, 0, C3.M0_2.PROTECTED, SettingsModel("en", "dark"),
            C3.c_2.NONE, null, null, false, null, null, null, null
        )
        val none = {}
        val ignore = { _: String -> }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PanelUtils.PanelScreen(
                state, none, none, none, none, none, none, ignore, ignore, ignore, none, none, none, none, ignore, ignore,
                F.q_2(currentComposer), 0, 0
            )
        }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = ArrayList<String>()
        collect((find(activity.window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, texts)
        for (expected in listOf("Amsterdam-2", "10.8.0.2", "Disconnect", "BETA", "Protected connection", "Modern AmneziaWG encryption", "How does it work?")) {
            assertTrue("$expected in $texts", expected in texts)
        }
    }

    private fun find(view: View): View? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
        node.children.forEach { collect(it, texts) }
    }
}
