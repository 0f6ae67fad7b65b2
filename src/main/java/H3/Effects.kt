/*
 * The panel's effects, run by LaunchedEffect: RegistrationRequestEffect offers the registration
 * choice when the view model asks for it (state.registrationRequest), SnackbarMessageEffect shows a
 * waiting snackbar message (state.snackbarMessage) and reports it shown.
 */
package H3

import F.d0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each run goes through invoke, which builds a fresh copy on the given continuation and steps it
 * once. The effect only raises showChoice when a registration request is waiting and never lowers
 * it, so hiding the choice is left to other writers of showChoice.
 */
class RegistrationRequestEffect(private val state: C3.PanelUiState, private val showChoice: d0_2<Boolean>, completion: Continuation<*>?) :
    I2.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = RegistrationRequestEffect(state, showChoice, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as RegistrationRequestEffect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        // A failed resume result is rethrown here, before any state is read.
        result.getOrThrow()
        if (state.registrationRequest != null) showChoice.value = true
        return Unit
    }
}

class SnackbarMessageEffect(
    private val state: C3.PanelUiState, private val scope: CoroutineScope, private val onShown: () -> Unit,
    private val host: D.j1_2, completion: Continuation<*>?
) : I2.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SnackbarMessageEffect(state, scope, onShown, host, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as SnackbarMessageEffect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        val message = state.snackbarMessage
        if (message != null) {
            // The snackbar call runs in its own coroutine launched on scope, so invokeSuspend
            // returns at once and onShown runs right after launching, not after the snackbar
            // closes. A null message launches nothing and skips onShown.
            scope.launch { host.r.showSnackbar(message) }
            onShown()
        }
        return Unit
    }
}
