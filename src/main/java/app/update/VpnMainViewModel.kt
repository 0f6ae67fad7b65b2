package app.update

import A0.PrefsStore
import C2.e_2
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
 * ::onDismissUpdate, ::onManualUpdate, ::onSetLanguage, ::onSetTheme. state.g holds the language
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
        return PanelUiState(ConnectionPhase.IDLE, "", "", 0, 0, indicator(ConnectionPhase.IDLE, reason), settings, reason, null, null, false, null, null, null, null)
    }

    /** Loads the account and the update offer from the panel and shows a tunnel that is already up. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val holder = deps.tunnelHolder as TunnelHolder
            if (holder.backend.getState(holder.tunnel) == Tunnel.State.UP && job == null) {
                set { with(a = ConnectionPhase.CONNECTED, h = PhaseReason.NONE) }
            }
            val clientId = prefs.getString(TunnelContext.KEY_CLIENT_ID, null)
            if (!clientId.isNullOrBlank()) {
                runCatching { panels.call { it.session(clientId) } }.getOrNull()?.let { set { with(b = server(it), i = it) } }
            }
            runCatching { panels.call { it.updateOffer(version()) } }.getOrNull()?.let {
                offer = it
                set { with(r = it.version) }
            }
        }
    }

    fun onDismissSnackbar() = set { with(j = null) }

    fun onDismissAbout() = set { with(t = null) }

    /** Power: not registered raises the registration choice; IDLE connects; any other phase but DISCONNECTING stops. */
    fun onToggleVpn() {
        val phase = state.value.a
        when {
            !registered() -> set { with(h = PhaseReason.NOT_REGISTERED, q = ++registrationRequests) }
            phase == ConnectionPhase.IDLE -> connect()
            phase != ConnectionPhase.DISCONNECTING -> stop(PhaseReason.NONE)
        }
    }

    /** Ends the COOLDOWN countdown and its retry; the failure's reason stays shown. */
    fun onStopRetry() = stop(state.value.h)

    fun onOverflowAbout() = set { with(t = text(R.string.about_text, version())) }

    /** Forgets the stored registration and takes the tunnel down. */
    fun onOverflowSignOut() {
        prefs.edit().remove(TunnelContext.KEY_CLIENT_ID).apply()
        set { with(b = "", i = null) }
        stop(PhaseReason.NOT_REGISTERED)
    }

    /** Asks the panel to mail a sign-in to email, then offers the installed email clients. */
    fun onRequestEmail(email: String) {
        val address = email.trim()
        if (address.isEmpty()) return
        panelCall {
            panels.call { it.requestEmail(address) }
            set { with(l = emailClients().ifEmpty { null }, j = text(R.string.msg_email_sent, address)) }
        }
    }

    /** Registers with the panel under clientId; like the client-id dialog, an empty id is not sent. */
    fun onRegisterClientId(clientId: String) {
        val id = clientId.trim()
        if (id.isEmpty()) return
        panelCall {
            val session = panels.call { it.registerClient(id) }
            if (session == null) {
                set { with(j = text(R.string.msg_client_id_unknown)) }
            } else {
                prefs.edit().putString(TunnelContext.KEY_CLIENT_ID, id).apply()
                set { with(b = server(session), h = if (h == PhaseReason.NOT_REGISTERED) PhaseReason.NONE else h, i = session, j = text(R.string.msg_registered), q = null) }
            }
        }
    }

    /** Opens the chosen email client (its package) and closes the picker. */
    fun onSelectEmailClient(packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        set { with(l = null) }
    }

    fun onDismissEmailClients() = set { with(l = null) }

    /** Downloads the offered update (startUpdate); the dialog closes once the APK is in place. */
    fun onUpdateNow() {
        val update = offer ?: return
        set { with(k = true) }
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
            set { with(k = false, r = if (done) null else r, j = message) }
        }
    }

    fun onDismissUpdate() = set { with(r = null) }

    /** Opens the offered APK's URL in a browser. */
    fun onManualUpdate() {
        val update = offer ?: return
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        set { with(r = null) }
    }

    /** "en" or "ru", kept in "vpnclient_settings" under "language" (the auto-start service reads it too). */
    fun onSetLanguage(language: String) {
        prefs.edit().putString("language", language).apply()
        set { with(g = SettingsModel(language, g.theme)) }
        set { with(b = server(i_2)) }
    }

    /** "dark" or "light", kept in "vpnclient_settings" under "theme". */
    fun onSetTheme(theme: String) {
        prefs.edit().putString("theme", theme).apply()
        set { with(g = SettingsModel(g.language, theme)) }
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
     * leads to COOLDOWN: state.d counts down the RetryPolicy's state.e seconds, then it tries again.
     * Other failures end IDLE with their reason.
     */
    private fun connect() {
        job = viewModelScope.launch(Dispatchers.IO) {
            var attempt = 0
            while (true) {
                set { with(a = ConnectionPhase.CONNECTING, h = PhaseReason.NONE, d = 0, e = 0, k = true) }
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
                    set { with(a = ConnectionPhase.CONNECTED, k = false) }
                    return@launch
                }
                if (reason != PhaseReason.PANEL && reason != PhaseReason.TIMEOUT) {
                    set { with(a = ConnectionPhase.IDLE, h = reason, k = false) }
                    return@launch
                }
                val total = (tunnel.retryPolicy as RetryPolicy).delaySeconds(++attempt)
                for (left in total downTo 1) {
                    set { with(a = ConnectionPhase.COOLDOWN, h = reason, d = left, e = total, k = false) }
                    delay(1000L)
                }
            }
        }
    }

    /** Cancels a connect or countdown, takes the tunnel down and ends IDLE with reason. */
    private fun stop(reason: PhaseReason) {
        val running = job
        set { with(a = ConnectionPhase.DISCONNECTING, d = 0, e = 0, k = true) }
        job = viewModelScope.launch(Dispatchers.IO) {
            running?.cancelAndJoin()
            runCatching { tunnel.disconnect() }
            set { with(a = ConnectionPhase.IDLE, h = reason, k = false) }
        }
    }

    private fun panelCall(block: suspend () -> Unit) {
        set { with(k = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                set { with(j = text(R.string.reason_panel_text)) }
            }
            set { with(k = a == ConnectionPhase.CONNECTING || a == ConnectionPhase.DISCONNECTING) }
        }
    }

    /** Apps that handle mailto: or are email apps, as (label, package). */
    private fun emailClients(): List<e_2> {
        val pm = context.packageManager
        val found = pm.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0) +
            pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL), 0)
        return found.distinctBy { it.activityInfo.packageName }.map { e_2(it.loadLabel(pm).toString(), it.activityInfo.packageName) }
    }

    /** The session's server as the Account dialog's Server row writes it ("Server №12"); blank without one. */
    private fun server(session: SessionSnapshot?) = session?.serverId?.let { text(R.string.session_server) + " \u2116" + it } ?: ""

    private fun registered() = !prefs.getString(TunnelContext.KEY_CLIENT_ID, null).isNullOrBlank()

    private fun version() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** A string in the chosen language. */
    private fun text(id: Int, vararg args: Any): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(state.value.g.language))
        return context.createConfigurationContext(config).getString(id, *args)
    }

    private fun set(change: PanelUiState.() -> PanelUiState) = mutableState.update { it.change() }

    private fun PanelUiState.with(
        a: ConnectionPhase = this.a, b: String = this.b, d: Long = this.d, e: Long = this.e, g: SettingsModel = this.g, h: PhaseReason = this.h,
        i: SessionSnapshot? = this.i_2, j: String? = this.j, k: Boolean = this.k, l: List<e_2>? = this.l,
        q: Long? = this.q, r: String? = this.r, t: String? = this.t,
    ) = PanelUiState(a, b, c, d, e, indicator(a, h), g, h, i, j, k, l, q, r, t)

    private fun indicator(phase: ConnectionPhase, reason: PhaseReason) = when {
        phase == ConnectionPhase.CONNECTED -> IndicatorKind.PROTECTED
        phase == ConnectionPhase.CONNECTING || phase == ConnectionPhase.COOLDOWN -> IndicatorKind.RETRY
        reason != PhaseReason.NONE -> IndicatorKind.WARNING
        else -> IndicatorKind.INFO
    }
}
