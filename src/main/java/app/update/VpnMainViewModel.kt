package app.update

import A0.PrefsStore
import C3.AppContainer
import C3.ConnectionPhase
import C3.IndicatorKind
import C3.PanelUiState
import C3.PhaseReason
import C3.ProgressListener
import J3.RetryPolicy
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.net.VpnService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.amnezia.awg.backend.Tunnel
import store.vpnvendor.vpnclient.R
import store.vpnvendor.vpnclient.panel.PanelClientHolder
import store.vpnvendor.vpnclient.panel.SessionSnapshot
import store.vpnvendor.vpnclient.panel.UpdateOffer
import store.vpnvendor.vpnclient.vpn.TunnelContext
import store.vpnvendor.vpnclient.vpn.TunnelHolder
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * The main screen's view model; deps is the app's container (VpnClientApp builds it).
 *
 * The launcher Activity creates it with its container (a ViewModelProvider factory calling
 * `VpnMainViewModel((application as VpnClientApp).container)`), calls [refresh] once (account,
 * update offer, a tunnel already up), collects [state] (`state.collectAsState()`) and calls
 * PanelScreen(state, ...) with these callbacks in its order: ::onDismissSnackbar, ::onDismissAbout,
 * ::onToggleVpn, ::onStopRetry, ::onOverflowAbout, ::onOverflowSignOut, ::onRequestEmail,
 * ::onRegisterClientId, ::onSelectEmailClient, ::onDismissEmailClients, ::onUpdateNow,
 * ::onDismissUpdate, ::onManualUpdate, ::onSetLanguage, ::onSetTheme. state.settings holds the language
 * and theme to show. Power ends IDLE with reason VPN_PERMISSION while VpnService.prepare asks for
 * consent: the Activity starts that intent and, once granted, calls onToggleVpn again.
 */
class VpnMainViewModel(@JvmField val deps: AppContainer) : ViewModel() {
    private val context get() = deps.appContext as Context
    private val prefs get() = (deps.prefsStore as PrefsStore).prefs
    private val panels get() = deps.panelClients as PanelClientHolder
    private val tunnel get() = deps.tunnelContext as TunnelContext
    private val mutableState = MutableStateFlow(initialState())
    @Volatile private var offer: UpdateOffer? = null
    @Volatile private var job: Job? = null
    private var registrationRequests = 0L

    /** The screen state: a new object for each change. */
    val state: StateFlow<PanelUiState> = mutableState

    private fun initialState(): PanelUiState {
        val settings = SettingsModel(prefs.getString("language", null) ?: "ru", prefs.getString("theme", null) ?: "dark")
        val reason = if (registered()) PhaseReason.NONE else PhaseReason.NOT_REGISTERED
        return PanelUiState(
            ConnectionPhase.IDLE, "", "", 0, 0, indicatorFor(ConnectionPhase.IDLE, reason), settings, reason, null, null, false,
            null, null, null, null,
        )
    }

    /** Loads the account and the update offer from the panel and shows a tunnel that is already up. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val holder = deps.tunnelHolder as TunnelHolder
            if (holder.backend.getState(holder.tunnel) == Tunnel.State.UP && job == null) {
                set { with(phase = ConnectionPhase.CONNECTED, reason = PhaseReason.NONE) }
            }
            val clientId = prefs.getString(TunnelContext.KEY_CLIENT_ID, null)
            if (!clientId.isNullOrBlank()) {
                runCatching { panels.call { it.session(clientId) } }.getOrNull()?.let {
                    set { with(serverName = server(it), session = it) }
                }
            }
            runCatching { panels.call { it.updateOffer(version()) } }.getOrNull()?.let {
                offer = it
                set { with(updateVersion = it.version) }
            }
        }
    }

    fun onDismissSnackbar() = set { with(snackbarMessage = null) }

    fun onDismissAbout() = set { with(aboutText = null) }

    /** Power: not registered raises the registration choice; IDLE connects; any other phase but DISCONNECTING stops. */
    fun onToggleVpn() {
        val phase = state.value.phase
        when {
            !registered() -> set { with(reason = PhaseReason.NOT_REGISTERED, registrationRequest = ++registrationRequests) }
            phase == ConnectionPhase.IDLE -> connect()
            phase != ConnectionPhase.DISCONNECTING -> stop(PhaseReason.NONE)
        }
    }

    /** Ends the COOLDOWN countdown and its retry; the failure's reason stays shown. */
    fun onStopRetry() = stop(state.value.reason)

    fun onOverflowAbout() = set { with(aboutText = text(R.string.about_text, version())) }

    /** Forgets the stored registration and takes the tunnel down. */
    fun onOverflowSignOut() {
        prefs.edit().remove(TunnelContext.KEY_CLIENT_ID).apply()
        set { with(serverName = "", session = null) }
        stop(PhaseReason.NOT_REGISTERED)
    }

    /** Asks the panel to mail a sign-in to email, then offers the installed email clients. */
    fun onRequestEmail(email: String) {
        val address = email.trim()
        if (address.isEmpty()) return
        panelCall {
            panels.call { it.requestEmail(address) }
            set {
                with(emailClients = installedEmailClients().ifEmpty { null }, snackbarMessage = text(R.string.msg_email_sent, address))
            }
        }
    }

    /** Registers with the panel under clientId; like the client-id dialog, an empty id is not sent. */
    fun onRegisterClientId(clientId: String) {
        val id = clientId.trim()
        if (id.isEmpty()) return
        panelCall {
            val session = panels.call { it.registerClient(id) }
            if (session == null) {
                set { with(snackbarMessage = text(R.string.msg_client_id_unknown)) }
            } else {
                prefs.edit().putString(TunnelContext.KEY_CLIENT_ID, id).apply()
                set {
                    with(
                        serverName = server(session), reason = if (reason == PhaseReason.NOT_REGISTERED) PhaseReason.NONE else reason,
                        session = session, snackbarMessage = text(R.string.msg_registered), registrationRequest = null,
                    )
                }
            }
        }
    }

    /** Opens the chosen email client (its package) and closes the picker. */
    fun onSelectEmailClient(packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        set { with(emailClients = null) }
    }

    fun onDismissEmailClients() = set { with(emailClients = null) }

    /** Downloads the offered update (startUpdate); the dialog closes once the APK is in place. */
    fun onUpdateNow() {
        val update = offer ?: return
        set { with(busy = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val done = try {
                startUpdate(update.url, update.config(), null).await()
                true
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                false
            }
            val message = text(if (done) R.string.msg_update_downloaded else R.string.msg_update_failed)
            set { with(busy = false, updateVersion = if (done) null else updateVersion, snackbarMessage = message) }
        }
    }

    fun onDismissUpdate() = set { with(updateVersion = null) }

    /** Opens the offered APK's URL in a browser. */
    fun onManualUpdate() {
        val update = offer ?: return
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        set { with(updateVersion = null) }
    }

    /** "en" or "ru", kept in "vpnclient_settings" under "language" (the auto-start service reads it too). */
    fun onSetLanguage(language: String) {
        prefs.edit().putString("language", language).apply()
        set { with(settings = SettingsModel(language, settings.theme)) }
        set { with(serverName = server(session)) }
    }

    /** "dark" or "light", kept in "vpnclient_settings" under "theme". */
    fun onSetTheme(theme: String) {
        prefs.edit().putString("theme", theme).apply()
        set { with(settings = SettingsModel(settings.language, theme)) }
    }

    /**
     * "Update now": runs UpdateDownloadTask on the IO dispatcher in this view model's scope. The
     * result is the downloaded APK (cacheDir/updates/vpnclient-update.apk) or the last source's
     * error; callback (may be null) gets the progress on the download thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun startUpdate(url: String, config: UpdateConfig, callback: ProgressListener?): Deferred<File> =
        viewModelScope.async(Dispatchers.IO, block = UpdateDownloadTask(url, config, this, callback, null)
            as suspend CoroutineScope.() -> File)

    /**
     * Connects through TunnelContext (CONNECTING, then CONNECTED). A panel that fails or times out
     * leads to COOLDOWN: state.secondsLeft counts down the RetryPolicy's state.cooldownTotal seconds, then it
     * tries again.
     * Other failures end IDLE with their reason.
     */
    private fun connect() {
        job = viewModelScope.launch(Dispatchers.IO) {
            var attempt = 0
            while (true) {
                set {
                    with(phase = ConnectionPhase.CONNECTING, reason = PhaseReason.NONE, secondsLeft = 0, cooldownTotal = 0, busy = true)
                }
                val reason = try {
                    when {
                        VpnService.prepare(context) != null -> PhaseReason.VPN_PERMISSION
                        tunnel.connect(panels).isUp -> null
                        else -> PhaseReason.TUNNEL_LOST
                    }
                } catch (err: CancellationException) {
                    throw err
                } catch (err: IOException) {
                    if (err is SocketTimeoutException) PhaseReason.TIMEOUT else PhaseReason.PANEL
                } catch (err: Exception) {
                    PhaseReason.CONFIG
                }
                if (reason == null) {
                    set { with(phase = ConnectionPhase.CONNECTED, busy = false) }
                    return@launch
                }
                if (reason != PhaseReason.PANEL && reason != PhaseReason.TIMEOUT) {
                    set { with(phase = ConnectionPhase.IDLE, reason = reason, busy = false) }
                    return@launch
                }
                val total = (tunnel.retryPolicy as RetryPolicy).delaySeconds(++attempt)
                for (left in total downTo 1) {
                    set {
                        with(phase = ConnectionPhase.COOLDOWN, reason = reason, secondsLeft = left, cooldownTotal = total, busy = false)
                    }
                    delay(1000L)
                }
            }
        }
    }

    /** Cancels a connect or countdown, takes the tunnel down and ends IDLE with reason. */
    private fun stop(reason: PhaseReason) {
        val running = job
        set { with(phase = ConnectionPhase.DISCONNECTING, secondsLeft = 0, cooldownTotal = 0, busy = true) }
        job = viewModelScope.launch(Dispatchers.IO) {
            running?.cancelAndJoin()
            runCatching { tunnel.disconnect() }
            set { with(phase = ConnectionPhase.IDLE, reason = reason, busy = false) }
        }
    }

    private fun panelCall(block: suspend () -> Unit) {
        set { with(busy = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                set { with(snackbarMessage = text(R.string.reason_panel_text)) }
            }
            set { with(busy = phase == ConnectionPhase.CONNECTING || phase == ConnectionPhase.DISCONNECTING) }
        }
    }

    /** Apps that handle mailto: or are email apps, as (label, package). */
    private fun installedEmailClients(): List<Pair<String, String>> {
        val pm = context.packageManager
        val found = pm.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0) +
            pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL), 0)
        return found.distinctBy { it.activityInfo.packageName }.map { Pair(it.loadLabel(pm).toString(), it.activityInfo.packageName) }
    }

    /** The session's server as the Account dialog's Server row writes it ("Server №12"); blank without one. */
    private fun server(session: SessionSnapshot?) = session?.serverId?.let { text(R.string.session_server) + " \u2116" + it } ?: ""

    private fun registered() = !prefs.getString(TunnelContext.KEY_CLIENT_ID, null).isNullOrBlank()

    private fun version() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** A string in the chosen language. */
    private fun text(id: Int, vararg args: Any): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(state.value.settings.language))
        return context.createConfigurationContext(config).getString(id, *args)
    }

    private fun set(change: PanelUiState.() -> PanelUiState) = mutableState.update { it.change() }

    private fun PanelUiState.with(
        phase: ConnectionPhase = this.phase, serverName: String = this.serverName, secondsLeft: Long = this.secondsLeft,
        cooldownTotal: Long = this.cooldownTotal, settings: SettingsModel = this.settings, reason: PhaseReason = this.reason,
        session: SessionSnapshot? = this.session, snackbarMessage: String? = this.snackbarMessage, busy: Boolean = this.busy,
        emailClients: List<Pair<String, String>>? = this.emailClients, registrationRequest: Long? = this.registrationRequest,
        updateVersion: String? = this.updateVersion, aboutText: String? = this.aboutText,
    ) = PanelUiState(
        phase, serverName, detail, secondsLeft, cooldownTotal, indicatorFor(phase, reason), settings, reason, session,
        snackbarMessage, busy, emailClients, registrationRequest, updateVersion, aboutText,
    )

    private fun indicatorFor(phase: ConnectionPhase, reason: PhaseReason) = when {
        phase == ConnectionPhase.CONNECTED -> IndicatorKind.PROTECTED
        phase == ConnectionPhase.CONNECTING || phase == ConnectionPhase.COOLDOWN -> IndicatorKind.RETRY
        reason != PhaseReason.NONE -> IndicatorKind.WARNING
        else -> IndicatorKind.INFO
    }
}
