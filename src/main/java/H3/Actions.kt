/*
 * The panel's click and value actions, merged by kind as R8 left them: the selector only tells
 * the call sites apart, each class does one thing.
 */
package H3

import F.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Calls fn: the footer link (0), settings button (1), power button (2), email client dismissal (3)
class CallbackAction(private val fn: () -> Unit, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        fn()
        return Unit
    }
}

// Closes a dialog or menu: registration choice (0), email (1), client id (2), help (3), session
// (4), help button (5), menu (6)
class StateResetAction(private val flag: d0_2<Boolean>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        flag.value = false
        return Unit
    }
}

// Leaves the registration choice for the client id (0) or email (1) dialog with an empty input
class OpenInputDialogAction(
    private val choice: d0_2<Boolean>, private val input: d0_2<String>, private val dialog: d0_2<Boolean>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        choice.value = false
        input.value = ""
        dialog.value = true
        return Unit
    }
}

// Submits the trimmed email (0) or client id (1) and closes its dialog; a blank input does nothing
class SubmitInputAction(
    private val submit: (String) -> Unit, private val input: d0_2<String>, private val dialog: d0_2<Boolean>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val value = input.value.trim()
        if (value.isNotEmpty()) {
            dialog.value = false
            submit(value)
        }
        return Unit
    }
}

// The power button: without registration it offers the registration choice instead of toggling
class PowerToggleAction(
    private val state: C3.PanelUiState, private val onToggle: () -> Unit, private val showChoice: d0_2<Boolean>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        if (state.reason == C3.PhaseReason.NOT_REGISTERED) showChoice.value = true else onToggle()
        return Unit
    }
}

// Dismisses the update offer while one is shown
class DismissUpdateAction(private val state: C3.PanelUiState, private val kind: Int, private val onDismiss: () -> Unit) : () -> Any {
    override fun invoke(): Any {
        if (state.updateVersion != null) onDismiss()
        return Unit
    }
}

// Hands a fixed value to fn: the indicator label (0), an email client's package (1)
class FixedValueAction(private val kind: Int, private val fn: (String) -> Unit, private val value: String) : () -> Any {
    override fun invoke(): Any {
        fn(value)
        return Unit
    }
}

// Text input change: email (0) or client id (1)
class InputChangeAction(private val input: d0_2<String>, private val kind: Int) : (String) -> Any {
    override fun invoke(value: String): Any {
        input.value = value
        return Unit
    }
}

// Hands a chosen setting on to fn: language (0), theme (1)
class SettingChangeAction(private val fn: (String) -> Unit, private val kind: Int) : (String) -> Any {
    override fun invoke(value: String): Any {
        fn(value)
        return Unit
    }
}

// Shows a message in the snackbar (the indicator's label)
class ShowSnackbarAction(private val scope: CoroutineScope, private val host: D.j1_2) : (String) -> Any {
    override fun invoke(message: String): Any {
        scope.launch { host.r.showSnackbar(message) }
        return Unit
    }
}

// Style of the status section: the title colour, the button and ring colour, the button label
data class StatusStyle(@JvmField val titleColor: Long, @JvmField val buttonColor: Long, @JvmField val label: String)
