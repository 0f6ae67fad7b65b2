/*
 * Restart blocks: each panel function hands one to its recompose scope, which calls the function
 * again with the same arguments and the caller's change bits marked as forced.
 */
package H3

import F.q_2
import app.ui.PanelUtils

/**
 * Sets bit 1 of the caller's change bits, the forced mark, and passes the result through F.s_2.Y
 * to get the change argument of the rerun; for example, changed 6 becomes 7 before Y.
 */
private fun q_2.redo(changed: Int) = F.s_2.Y(changed or 1)

// ClientIdDialog (1) and EmailDialog (0)
@Suppress("UNCHECKED_CAST")
class InputDialogRestart(
    private val value: String, private val onValueChange: (String) -> Unit, private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit, private val changed: Int, private val kind: Int
) : (Any?, Any?) -> Any? {
    // The second argument of the recompose call is ignored; the change bits come only from the
    // captured changed.
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // Kind 1 reruns ClientIdDialog; any other kind, 0 included, reruns EmailDialog with the
        // same four captured arguments.
        if (kind == 1) PanelUtils.ClientIdDialog(value, onValueChange, onConfirm, onDismiss, c, c.redo(changed))
        else PanelUtils.EmailDialog(value, onValueChange, onConfirm, onDismiss, c, c.redo(changed))
        return Unit
    }
}

// PowerButton (1), StatusSection (2), SessionDialog (0), RegistrationChoiceDialog (3)
@Suppress("UNCHECKED_CAST")
class ThreeArgumentRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * These two constructors fix kind 1 and kind 3, so a PowerButton or registration-choice
     * restart gets typed arguments; SessionDialog (0) and StatusSection (2) are built only through
     * the primary constructor with untyped arguments.
     */
    constructor(state: C3.PanelUiState, style: StatusStyle, onClick: () -> Unit, changed: Int) : this(state, style, onClick, changed, 1)
    constructor(onEmail: () -> Unit, onClientId: () -> Unit, onDismiss: () -> Unit, changed: Int) :
        this(onEmail, onClientId, onDismiss, changed, 3)

    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // The casts follow kind, so a kind that does not match the stored arguments fails with a
        // ClassCastException only when the scope recomposes, not when the block is built. Any kind
        // other than 0 to 2 reruns RegistrationChoiceDialog.
        when (kind) {
            0 -> PanelUtils.SessionDialog(first as store.vpnvendor.vpnclient.panel.SessionSnapshot?, second as () -> Unit, third as () -> Unit, c, c.redo(changed))
            1 -> PanelUtils.PowerButton(first as C3.PanelUiState, second as StatusStyle, third as () -> Unit, c, c.redo(changed))
            2 -> PanelUtils.StatusSection(first as C3.PanelUiState, second as () -> Unit, third as () -> Unit, c, c.redo(changed))
            else -> PanelUtils.RegistrationChoiceDialog(first as () -> Unit, second as () -> Unit, third as () -> Unit, c, c.redo(changed))
        }
        return Unit
    }
}

// FeatureRow (1, the text) and FooterLink (0, the click)
@Suppress("UNCHECKED_CAST")
class OneArgumentRestart(private val changed: Int, private val kind: Int, private val arg: Any) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // Kind 1 casts arg to the row text for FeatureRow; every other kind treats arg as the
        // click callback of FooterLink.
        if (kind == 1) PanelUtils.FeatureRow(arg as String, c, c.redo(changed))
        else PanelUtils.FooterLink(arg as () -> Unit, c, c.redo(changed))
        return Unit
    }
}

// SecurityCard (0), FeatureCard (1), StageBadge (2)
class NoArgumentRestart(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        when (kind) {
            // These three functions take the change word first and the composer second, the
            // reverse of the other restarts, so the forced bits are passed before c.
            0 -> PanelUtils.SecurityCard(c.redo(changed), c)
            1 -> PanelUtils.FeatureCard(c.redo(changed), c)
            else -> PanelUtils.StageBadge(c.redo(changed), c)
        }
        return Unit
    }
}

// TopBar
class TopBarRestart(
    private val indicator: C3.IndicatorKind, private val menuExpanded: Boolean, private val onIndicatorClick: (String) -> Unit,
    private val onSettingsClick: () -> Unit, private val onDismissMenu: () -> Unit, private val menuContent: N.a_2,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // All six captured arguments, the menu content block included, are passed back unchanged;
        // only the change word is rebuilt.
        PanelUtils.TopBar(indicator, menuExpanded, onIndicatorClick, onSettingsClick, onDismissMenu, menuContent, c, c.redo(changed))
        return Unit
    }
}

// MenuActionItem (0), MenuOptionItem (1), PanelIndicator (2)
@Suppress("UNCHECKED_CAST")
class TwoArgumentRestart(private val arg: Any, private val onClick: Any, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        when (kind) {
            0 -> PanelUtils.MenuActionItem(arg as String, onClick as () -> Unit, c, c.redo(changed))
            // Kinds 0 and 1 both take a label and a no-argument click; the remaining case casts
            // arg to an indicator kind and onClick to a String callback for PanelIndicator.
            1 -> PanelUtils.MenuOptionItem(arg as String, onClick as () -> Unit, c, c.redo(changed))
            else -> PanelUtils.PanelIndicator(arg as C3.IndicatorKind, onClick as (String) -> Unit, c, c.redo(changed))
        }
        return Unit
    }
}

// showKeyValueRow
class KeyValueRowRestart(private val changed: Int, private val label: String, private val value: String, private val emphasized: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // label, value and emphasized go back in their captured order, so a rerun shows the same
        // row text and emphasis.
        PanelUtils.showKeyValueRow(label, value, emphasized, c, c.redo(changed))
        return Unit
    }
}

// PanelScreen
class PanelScreenRestart(
    private val state: C3.PanelUiState, private val onDismissSnackbar: () -> Unit, private val onDismissAbout: () -> Unit,
    private val onToggleVpn: () -> Unit, private val onStopRetry: () -> Unit, private val onOverflowAbout: () -> Unit,
    private val onOverflowSignOut: () -> Unit, private val onRequestEmail: (String) -> Unit,
    private val onRegisterClientId: (String) -> Unit, private val onSelectEmailClient: (String) -> Unit,
    private val onDismissEmailClients: () -> Unit, private val onUpdateNow: () -> Unit, private val onDismissUpdate: () -> Unit,
    private val onManualUpdate: () -> Unit, private val onSetLanguage: (String) -> Unit, private val onSetTheme: (String) -> Unit,
    private val changed: Int, private val changed1: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val c = composer as q_2
        // PanelScreen takes two change words: only the first gets the forced bit through redo,
        // while changed1 goes through F.s_2.Y as is. With both at 0, the calls are Y(1) and Y(0).
        PanelUtils.PanelScreen(
            state, onDismissSnackbar, onDismissAbout, onToggleVpn, onStopRetry, onOverflowAbout, onOverflowSignOut,
            onRequestEmail, onRegisterClientId, onSelectEmailClient, onDismissEmailClients, onUpdateNow, onDismissUpdate,
            onManualUpdate, onSetLanguage, onSetTheme, c, c.redo(changed), F.s_2.Y(changed1)
        )
        return Unit
    }
}
