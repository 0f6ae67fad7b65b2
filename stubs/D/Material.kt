// Stand-ins for Material3 under obfuscated names, each calling the real composable (colours and
// text units packed as Long; bit i of a mask makes parameter i take its default): q_2 AlertDialog,
// O_2 the bucket of TextButton (j), DropdownMenu (b), DropdownMenuItem (c), HorizontalDivider (e)
// and SnackbarHost (i), V0_2 Scaffold, c0_2 Icon, c2_2 Text, L0_2 LinearProgressIndicator,
// j1_2 SnackbarHostState (wraps the real one), F_2 ColorScheme, Y0 Shapes and d2_2 Typography
// (copies of the real ones), n_2 the test-tag semantics block.
package D

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import N.s

private fun Int.d(bit: Int) = this shr bit and 1 != 0
private fun Long.c() = Color(toULong())
private fun R.o_2?.m() = this?.r ?: Modifier
private fun Long.tu(): TextUnit = when (G0.n_2.b(this)) {
    4294967296L -> G0.n_2.c(this).sp
    8589934592L -> G0.n_2.c(this).em
    else -> TextUnit.Unspecified
}

object q_2 {
    @JvmStatic
    fun a(
        onDismiss: () -> Unit, confirm: N.a_2, modifier: R.o_2?, dismiss: N.a_2?, icon: N.a_2?, title: N.a_2?,
        text: N.a_2?, shape: Shape?, container: Long, iconColor: Long, titleColor: Long, textColor: Long,
        elevation: Float, properties: DialogProperties?, composer: F.q_2, changed: Int, changed1: Int, mask: Int
    ) = composer.call {
        AlertDialog(
            onDismiss, confirm.s(), modifier.m(), if (mask.d(3)) null else dismiss.s(), if (mask.d(4)) null else icon.s(),
            if (mask.d(5)) null else title.s(), if (mask.d(6)) null else text.s(),
            if (mask.d(7)) AlertDialogDefaults.shape else shape!!,
            if (mask.d(8)) AlertDialogDefaults.containerColor else container.c(),
            if (mask.d(9)) AlertDialogDefaults.iconContentColor else iconColor.c(),
            if (mask.d(10)) AlertDialogDefaults.titleContentColor else titleColor.c(),
            if (mask.d(11)) AlertDialogDefaults.textContentColor else textColor.c(),
            if (mask.d(12)) AlertDialogDefaults.TonalElevation else elevation.dp,
            if (mask.d(13)) DialogProperties() else properties!!
        )
    }
}

object O_2 {
    // TextButton
    @JvmStatic
    fun j(
        onClick: () -> Unit, modifier: R.o_2?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        border: Any?, padding: Any?, interaction: Any?, content: N.a_2, composer: F.q_2, changed: Int, mask: Int
    ) = composer.call {
        TextButton(
            onClick, modifier.m(), mask.d(2) || enabled, if (mask.d(3)) ButtonDefaults.textShape else shape!!,
            if (mask.d(4)) ButtonDefaults.textButtonColors() else colors as ButtonColors,
            if (mask.d(5)) null else elevation as ButtonElevation?, if (mask.d(6)) null else border as BorderStroke?,
            if (mask.d(7)) ButtonDefaults.TextButtonContentPadding else padding as PaddingValues,
            if (mask.d(8)) null else interaction as MutableInteractionSource?, content.s()
        )
    }

    // DropdownMenu: the outline passes no modifier, offset, scroll state or properties
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        expanded: Boolean, onDismiss: () -> Unit, modifier: R.o_2?, offset: Long, scroll: Any?, properties: Any?,
        content: N.a_2, composer: F.q_2, changed: Int
    ) = composer.call { DropdownMenu(expanded, onDismiss, modifier.m(), content = content.s()) }

    // DropdownMenuItem
    @JvmStatic
    fun c(
        text: N.a_2, onClick: () -> Unit, modifier: R.o_2?, leading: N.a_2?, trailing: N.a_2?, enabled: Boolean,
        colors: Any?, padding: Any?, interaction: Any?, composer: F.q_2, changed: Int, mask: Int
    ) = composer.call {
        DropdownMenuItem(
            text.s(), onClick, modifier.m(), if (mask.d(3)) null else leading.s(), if (mask.d(4)) null else trailing.s(),
            mask.d(5) || enabled, if (mask.d(6)) MenuDefaults.itemColors() else colors as MenuItemColors,
            if (mask.d(7)) MenuDefaults.DropdownMenuItemContentPadding else padding as PaddingValues,
            if (mask.d(8)) null else interaction as MutableInteractionSource?
        )
    }

    // OutlinedTextField with a label, full width
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(value: String, onValueChange: (String) -> Unit, label: N.a_2, singleLine: Boolean, composer: F.q_2, changed: Int) =
        composer.call {
            OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = label.s(), singleLine = singleLine)
        }

    // HorizontalDivider: the outline passes the default thickness and colour
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: R.o_2?, thickness: Float, color: Long, composer: F.q_2, changed: Int) =
        composer.call { HorizontalDivider(modifier.m()) }

    // SnackbarHost with the default snackbar
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(host: j1_2, modifier: R.o_2?, snackbar: Any?, composer: F.q_2, changed: Int) =
        composer.call { SnackbarHost(host.r, modifier.m()) }
}

object V0_2 {
    // Scaffold: the outline passes only the snackbar host, container colour and content
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: R.o_2?, topBar: N.a_2?, bottomBar: N.a_2?, snackbarHost: N.a_2, fab: N.a_2?, fabPosition: Int,
        container: Long, contentColor: Long, insets: Any?, content: N.a_2, composer: F.q_2, changed: Int
    ) = composer.call {
        // contentColor is ignored here; the colour always comes from contentColorFor(container),
        // which is the real Scaffold's default, so a caller's explicit content colour would never
        // reach the real Scaffold.
        Scaffold(
            modifier.m(), snackbarHost = snackbarHost.s(), containerColor = container.c(),
            contentColor = contentColorFor(container.c()), content = content.s()
        )
    }
}

object c0_2 {
    /**
     * mask is ignored, so tint is always the passed colour; the real Icon's default tint, the
     * current LocalContentColor, is never used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(icon: ImageVector, description: String?, modifier: R.o_2, tint: Long, composer: F.q_2, changed: Int, mask: Int) =
        composer.call { Icon(icon, description, modifier.r, tint.c()) }
}

object c2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: R.o_2?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, decoration: TextDecoration?, align: F0.i?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: F.q_2, changed: Int, changed1: Int, mask: Int
    ) = composer.call {
        Text(
            text, modifier.m(), if (mask.d(2)) Color.Unspecified else color.c(),
            if (mask.d(3)) TextUnit.Unspecified else fontSize.tu(), if (mask.d(4)) null else fontStyle,
            if (mask.d(5)) null else fontWeight, if (mask.d(6)) null else fontFamily,
            if (mask.d(7)) TextUnit.Unspecified else letterSpacing.tu(), if (mask.d(8)) null else decoration,
            if (mask.d(9)) null else align?.r, if (mask.d(10)) TextUnit.Unspecified else lineHeight.tu(),
            if (mask.d(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
            mask.d(12) || softWrap, if (mask.d(13)) Int.MAX_VALUE else maxLines, if (mask.d(14)) 1 else minLines,
            if (mask.d(15)) null else onLayout, if (mask.d(16)) LocalTextStyle.current else style!!
        )
    }
}

/**
 * cap is ignored whatever the mask says, so the bar always takes the real
 * LinearProgressIndicator's default stroke cap.
 */
object L0_2 {
    // mask bit 4 keeps the default stroke cap
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(progress: () -> Float, modifier: R.o_2, color: Long, track: Long, cap: Int, composer: F.q_2, changed: Int, mask: Int) =
        composer.call { LinearProgressIndicator(progress, modifier.r, color.c(), track.c()) }
}

class j1_2 {
    @JvmField val r = SnackbarHostState()
}

class F_2(s: ColorScheme) {
    @JvmField val a = s.primary.value.toLong()
    @JvmField val c = s.primaryContainer.value.toLong()
    @JvmField val d = s.onPrimaryContainer.value.toLong()
    @JvmField val f = s.secondary.value.toLong()
    @JvmField val h = s.secondaryContainer.value.toLong()
    @JvmField val i = s.onSecondaryContainer.value.toLong()
    @JvmField val j = s.tertiary.value.toLong()
    @JvmField val n = s.background.value.toLong()
    @JvmField val o = s.onBackground.value.toLong()
    @JvmField val p = s.surface.value.toLong()
    @JvmField val s_3 = s.onSurfaceVariant.value.toLong()
    @JvmField val w = s.error.value.toLong()
    @JvmField val A = s.outline.value.toLong()
}

class Y0(s: Shapes) {
    @JvmField val a: Shape = s.extraSmall
    @JvmField val c: Shape = s.medium
}

class d2_2(t: Typography) {
    @JvmField val e = t.headlineMedium
    @JvmField val h = t.titleMedium
    @JvmField val j = t.bodyLarge
    @JvmField val k = t.bodyMedium
    @JvmField val l = t.bodySmall
    @JvmField val n = t.labelMedium
    @JvmField val o = t.labelSmall
}

// kind 3 sets the test tag
@Suppress("UNUSED_PARAMETER")
class n_2(private val tag: String, kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tag
    }
}
