/*
 * Shows the panel screen for a VpnMainViewModel built from the app's container, in the language
 * and theme that the view model's settings name. Panel collects the view model's state and passes
 * the user's actions to its handlers. When that state's reason is VPN_PERMISSION, it asks the
 * system for VPN consent, and an approved consent toggles the VPN again.
 */
package store.vpnvendor.vpnclient

import C3.PhaseReason
import android.app.Activity
import android.content.res.Configuration
import android.net.VpnService
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.PanelUtils
import app.update.VpnMainViewModel
import java.util.Locale

/** The launcher Activity: PanelScreen in the theme and language of the settings, its state kept by VpnMainViewModel. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the application is a VpnClientApp.
        val container = (application as VpnClientApp).container
        // The provider calls this initializer only when it holds no VpnMainViewModel for this
        // Activity, so refresh() runs on first creation and not when the Activity is recreated
        // after a rotation.
        val factory = viewModelFactory { initializer { VpnMainViewModel(container).apply { refresh() } } }
        val vm = ViewModelProvider(this, factory)[VpnMainViewModel::class.java]
        setContent { Panel(vm) }
    }
}

@Composable
private fun Panel(vm: VpnMainViewModel) {
    val state by vm.state.collectAsState()
    // Power asked for VPN consent: once the user gives it, power goes on again
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) vm.onToggleVpn()
    }
    val context = LocalContext.current
    // Keyed on the reason, the effect runs again only when the reason changes. prepare returns
    // null once consent is already given, so nothing is launched then.
    LaunchedEffect(state.reason) {
        if (state.reason == PhaseReason.VPN_PERMISSION) VpnService.prepare(context)?.let { consent.launch(it) }
    }
    // The chosen language becomes the Activity's locale, for its dialogs too
    val config = Configuration(LocalConfiguration.current).apply { setLocale(Locale(state.settings.language)) }
    // This runs on every recomposition, so resources read through the Activity's context follow
    // the chosen language.
    @Suppress("DEPRECATION") context.resources.updateConfiguration(config, context.resources.displayMetrics)
    CompositionLocalProvider(LocalConfiguration provides config) {
        // Any theme value other than "light", an unknown one too, gives the dark scheme.
        MaterialTheme(if (state.settings.theme == "light") lightColorScheme() else darkColorScheme()) {
            PanelUtils.PanelScreen(
                state, vm::onDismissSnackbar, vm::onDismissAbout, vm::onToggleVpn, vm::onStopRetry, vm::onOverflowAbout,
                vm::onOverflowSignOut, vm::onRequestEmail, vm::onRegisterClientId, vm::onSelectEmailClient,
                vm::onDismissEmailClients, vm::onUpdateNow, vm::onDismissUpdate, vm::onManualUpdate, vm::onSetLanguage,
                vm::onSetTheme, F.q_2(currentComposer), 0, 0
            )
        }
    }
}
