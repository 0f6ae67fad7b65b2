/*
 * The panel's composable content: dialog buttons, text fields and bodies, menu item texts and
 * the fixed texts kept once in ComposableCache. Each is a block over the F.q_2 composer; those of
 * arity 3 take a scope receiver too (a button's RowScope) and leave it unused.
 */
package H3

import F.q_2
import store.vpnvendor.vpnclient.R.string as S

abstract class Body(override val arity: Int = 2) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    abstract fun body(composer: q_2, changed: Int)

    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as q_2
        if ((changed as Int) and 3 == 2 && c.z()) c.N() else body(c, changed)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}

// The actions return Unit typed as Any; the composables take () -> Unit
@Suppress("UNCHECKED_CAST")
internal fun (() -> Any?).fn() = this as () -> Unit

internal fun text(value: String, composer: q_2) =
    D.c2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

internal fun button(onClick: () -> Unit, enabled: Boolean, content: N.a_2, composer: q_2) =
    D.O_2.j(onClick, null, enabled, null, null, null, null, null, null, content, composer, 0, 506)

// The Column layout, as Compose inlines it
internal fun column(composer: q_2, modifier: R.o_2, arrangement: v.e_2, content: () -> Unit) {
    composer.S(-483455358)
    val policy = v.t_2.a(arrangement, R.b_2.o, composer)
    composer.S(-1323940314)
    val hash = composer.P_3
    val locals = composer.p()
    val materializer = k0.S_2.h(modifier)
    if (composer.a_3 !is F.d_2) F.s_2.D()
    composer.U()
    if (composer.O) composer.o(m0.i.b) else composer.g0()
    F.s_2.N(composer, m0.i.e, policy)
    F.s_2.N(composer, m0.i.d, locals)
    if (composer.O || composer.I() != hash) A.m_2.p(hash, composer, hash, m0.i.f)
    s.d0_2.g(0, materializer, F.H0_2(composer), composer, 2058660585)
    content()
    s.d0_2.i(composer, false, true, false, false)
}

// A fixed text from the resources (none for 0), as a slot (arity 2) or a button's content (3)
class ResourceText(private val id: Int, arity: Int) : Body(arity) {
    override fun body(composer: q_2, changed: Int) {
        if (id != 0) text(f.a_2.y(id, composer), composer)
    }
}

// Dialog buttons: client id sign-in (0) and cancel (1), email send (2) and cancel (3), email
// clients cancel (4), about OK (5), session close (6) and sign-out (7), registration cancel (8)
class DialogButton(private val onClick: () -> Unit, private val kind: Int) : Body() {
    override fun body(composer: q_2, changed: Int) {
        val label = when (kind) {
            0 -> ComposableCache.btnSignIn
            2 -> ComposableCache.btnSend
            5 -> ComposableCache.buttonContent
            6 -> ComposableCache.btnClose
            7 -> ComposableCache.btnSignOut
            else -> ComposableCache.btnCancel
        }
        button(onClick, true, label, composer)
    }
}

// The text field of the client id (0) or email (1) dialog
class DialogTextField(private val kind: Int, private val onValueChange: (String) -> Unit, private val value: String) : Body() {
    override fun body(composer: q_2, changed: Int) =
        D.O_2.h(value, onValueChange, if (kind == 0) ComposableCache.fieldClientId else ComposableCache.fieldEmail, true, composer, 0)
}

// Menu texts: language (0) and its code (1), theme (3) and its name (4); a plain text (2), also as
// a button's content (5)
class MenuText(private val value: String, private val kind: Int) : Body(if (kind == 5) 3 else 2) {
    override fun body(composer: q_2, changed: Int) {
        val shown = when (kind) {
            0 -> f.a_2.y(S.menu_language, composer)
            1 -> value.uppercase()
            3 -> f.a_2.y(S.menu_theme, composer)
            4 -> f.a_2.y(
                if (value == "dark") S.theme_dark else S.theme_light,
                composer
            )
            else -> value
        }
        text(shown, composer)
    }
}

// Dialog parts: the email clients (0: state, onSelect), the update button (1: onUpdateNow, state),
// the update text (2: version, state), the registration choice (3: onChooseEmail, onChooseClientId)
@Suppress("UNCHECKED_CAST")
class DialogPart(private val first: Any?, private val second: Any?, private val kind: Int) : Body() {
    override fun body(composer: q_2, changed: Int) {
        when (kind) {
            0 -> column(composer, R.l_2.b, v.k_2.c) {
                for (client in (first as C3.PanelUiState).emailClients.orEmpty()) {
                    val label = N.f_2.b(composer, 1170457134, MenuText(client.first, 5))
                    button(FixedValueAction(1, second as (String) -> Unit, client.second).fn(), true, label, composer)
                }
            }
            1 -> button(first as () -> Unit, !(second as C3.PanelUiState).busy, ComposableCache.btnUpdateNow, composer)
            2 -> text(String.format(f.a_2.y(S.update_text, composer), first), composer)
            else -> column(composer, R.l_2.b, v.g_2(4f)) {
                text(f.a_2.y(S.registration_text, composer), composer)
                button(first as () -> Unit, true, ComposableCache.btnByEmail, composer)
                button(second as () -> Unit, true, ComposableCache.btnByClientId, composer)
            }
        }
    }
}

// The update dialog's other buttons: download manually, and later
class UpdateDialogButtons(private val onManual: () -> Unit, private val state: C3.PanelUiState, private val onDismiss: () -> Unit) : Body() {
    override fun body(composer: q_2, changed: Int) {
        button(onManual, !state.busy, ComposableCache.btnManualUpdate, composer)
        button(DismissUpdateAction(state, 1, onDismiss).fn(), true, ComposableCache.btnLater, composer)
    }
}

// The fixed contents, made once
object ComposableCache {
    private fun of(key: Int, id: Int) = N.f_2.c(key, false, ResourceText(id, 2))
    private fun button(key: Int, id: Int) = N.f_2.c(key, false, ResourceText(id, 3))

    @JvmField val titleClientId = of(-1018430001, S.title_client_id)
    @JvmField val titleEmail = of(-1018430002, S.title_email)
    @JvmField val titleAbout = of(-1018430003, S.title_about)
    @JvmField val titleHelp = of(-1018430004, S.title_help)
    @JvmField val helpText = of(-1018430005, S.help_text)
    @JvmField val emptySlot = of(-1018430006, 0)
    @JvmField val titleEmailClients = of(-1018430007, S.title_email_clients)
    @JvmField val titleUpdate = of(-1018430008, S.title_update)
    @JvmField val btnStopRetry = button(-1018430009, S.btn_stop_retry)
    @JvmField val titleSession = of(-1018430010, S.title_session)
    @JvmField val titleRegistration = of(-1018430011, S.title_registration)
    @JvmField val firstItemContent = of(-1018430012, S.menu_account)
    @JvmField val secondItemContent = of(-1018430013, S.menu_about)
    @JvmField val thirdItemContent = of(-1018430014, S.menu_sign_out)
    @JvmField val buttonContent = button(-1018430015, S.btn_ok)
    @JvmField val btnSignIn = button(-1018430016, S.btn_sign_in)
    @JvmField val btnCancel = button(-1018430017, S.btn_cancel)
    @JvmField val btnSend = button(-1018430018, S.btn_send)
    @JvmField val btnClose = button(-1018430019, S.btn_close)
    @JvmField val btnSignOut = button(-1018430020, S.btn_sign_out)
    @JvmField val btnUpdateNow = button(-1018430021, S.btn_update_now)
    @JvmField val btnManualUpdate = button(-1018430022, S.btn_manual_update)
    @JvmField val btnLater = button(-1018430023, S.btn_later)
    @JvmField val btnByEmail = button(-1018430024, S.btn_by_email)
    @JvmField val btnByClientId = button(-1018430025, S.btn_by_client_id)
    @JvmField val fieldEmail = of(-1018430026, S.field_email)
    @JvmField val fieldClientId = of(-1018430027, S.field_client_id)
}
