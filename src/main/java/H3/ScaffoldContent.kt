/*
 * The panel's scaffold content: a scrolling column with the top bar (its menu is SettingsHeader),
 * the status section, the feature and security cards and the footer link.
 */
package H3

import F.d0_2
import F.q_2
import app.ui.PanelUtils
import app.ui.content.ListenerDispatchAction
import app.ui.content.SettingsHeader
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ScaffoldContent(
    private val state: C3.PanelUiState, private val scope: CoroutineScope, private val onToggle: () -> Unit,
    private val onStopRetry: () -> Unit, private val menuExpanded: d0_2<Boolean>, private val host: D.j1_2,
    private val onAbout: () -> Unit, private val onSetLanguage: (String) -> Unit, private val onSetTheme: (String) -> Unit,
    private val onSignOut: () -> Unit, private val showSession: d0_2<Boolean>, private val showHelp: d0_2<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val padding = first as androidx.compose.foundation.layout.PaddingValues
        val composer = second as q_2
        var dirty = third as Int
        // When the bits of mask 6 are still clear, the composer is asked whether padding changed:
        // 4 marks it changed, 2 unchanged. For example, third 0 with the same padding gives dirty
        // 2.
        if (dirty and 6 == 0) dirty = dirty or if (composer.g(padding)) 4 else 2
        // 19 is 16|2|1, so 18 means padding unchanged with bit 16 set and bit 1 clear. Only then,
        // and if composer.z() holds, N is called and the body returns early.
        if (dirty and 19 == 18 && composer.z()) {
            composer.N()
            return Unit
        }
        val modifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.e(R.l_2.b, 1f), padding),
                composer
            ), 20f, 8f
        )
        column(composer, modifier, v.g_2(16f)) {
            // The menu and all its callback wrappers are rebuilt on every run of the column;
            // language and theme changes go through SettingChangeAction kinds 0 and 1.
            val menu = SettingsHeader(
                CallbackAction(onAbout, 4), state.settings, SettingChangeAction(onSetLanguage, 0), SettingChangeAction(onSetTheme, 1), CallbackAction(onSignOut, 5), menuExpanded,
                showSession
            )
            PanelUtils.TopBar(
                state.indicator, menuExpanded.value, ShowSnackbarAction(scope, host) as (String) -> Unit, ListenerDispatchAction(menuExpanded, 0, null).fn(),
                StateResetAction(menuExpanded, 6).fn(), N.f_2.b(composer, -1457432178, menu), composer, 0
            )
            PanelUtils.StatusSection(state, onToggle, onStopRetry, composer, 0)
            PanelUtils.FeatureCard(0, composer)
            PanelUtils.SecurityCard(0, composer)
            // The footer sets showHelp to true the same way, with no linked flag.
            PanelUtils.FooterLink(ListenerDispatchAction(showHelp, 0, null).fn(), composer, 0)
        }
        return Unit
    }
}
