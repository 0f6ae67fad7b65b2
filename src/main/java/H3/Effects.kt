/*
 * The panel's effects, run by LaunchedEffect: z_2 offers the registration choice when the view
 * model asks for it (state.registrationRequest), C_2 shows a waiting snackbar message
 * (state.snackbarMessage) and reports it shown.
 */
package H3

import F.d0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class z_2(private val state: C3.PanelUiState, private val showChoice: d0_2<Boolean>, completion: Continuation<*>?) :
    I2.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = z_2(state, showChoice, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as z_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        if (state.registrationRequest != null) showChoice.value = true
        return Unit
    }
}

class C_2(
    private val state: C3.PanelUiState, private val scope: CoroutineScope, private val onShown: () -> Unit,
    private val host: D.j1_2, completion: Continuation<*>?
) : I2.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = C_2(state, scope, onShown, host, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as C_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        val message = state.snackbarMessage
        if (message != null) {
            scope.launch { host.r.showSnackbar(message) }
            onShown()
        }
        return Unit
    }
}
