/*
 * Starts the VPN on its own when auto-start is enabled, running briefly as a foreground service
 * that launches one start attempt and then stops. Each start command passes a chain of checks: the
 * auto-start setting, foreground promotion, VPN consent, an already running job, and a persisted
 * attempt counter. It then launches a coroutine that waits for a network, chooses a vendor and
 * resolves a server with DNS, and hands them to the container to start the tunnel. The attempt
 * counter lives in shared preferences, so it outlasts process restarts, and it is cleared only
 * after a successful start or once the limit is hit.
 */
package store.vpnvendor.vpnclient.autostart

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import store.vpnvendor.vpnclient.R
import store.vpnvendor.vpnclient.VpnClientApp

class VpnAutoStartService : Service() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and onDestroy cancels the
     * whole scope, which aborts any attempt still in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds the running attempt so that a second start command arriving during the network wait
     * does not launch a parallel one.
     */
    private var retryJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // The channel is created only when it is missing, so its low importance, absent badge and
        // silent sound are set only the first time.
        if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID, getLocalizedString(R.string.autostart_notification_channel),
                NotificationManager.IMPORTANCE_LOW,
            )
            channel.setShowBadge(false)
            channel.setSound(null, null)
            nm.createNotificationChannel(channel)
        }
    }

    /**
     * Every path returns START_NOT_STICKY, so the system never recreates this service by itself
     * after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val container = (application as VpnClientApp).getContainer()
        if (!container.serverStorage.isAutoStartEnabled()) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A failure of startForeground is caught here, logged, and ends the service instead of
        // crashing it.
        val foreground = runCatching {
            val settings = NotificationCompat.Builder(this, CHANNEL_ID)
            settings.setSmallIcon(R.drawable.ic_notification)
            settings.setContentTitle(getLocalizedString(R.string.autostart_notification_title))
            settings.setContentText(getLocalizedString(R.string.autostart_notification_text))
            settings.setOngoing(true)
            settings.setPriority(NotificationCompat.PRIORITY_LOW)
            startForeground(NOTIFICATION_ID, settings.build())
        }
        val nf = foreground.exceptionOrNull()
        if (nf != null) {
            Log.w(TAG, "startForeground FAILED: ${nf.javaClass.simpleName}: ${nf.message}")
        }
        if (foreground.isFailure) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A non-null intent means the user has not granted VPN consent, and a service cannot show
        // that consent dialog itself.
        if (VpnService.prepare(this) != null) {
            Log.w(TAG, "VPN permission отсутствует — автозапуск невозможен")
            stopSelf()
            return START_NOT_STICKY
        }
        val existing = retryJob
        if (existing != null && existing.isActive) {
            return START_NOT_STICKY
        }
        // With MAX_ATTEMPTS of 5, stored counts 0 to 4 go ahead, and a count of 5 is cleared so
        // the next boot starts again from zero.
        val attempts = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt(KEY_ATTEMPTS, 0)
        if (attempts >= MAX_ATTEMPTS) {
            Log.w(TAG, "autostart: исчерпано $MAX_ATTEMPTS перезапусков — сброс")
            resetAttempts()
            stopSelf()
            return START_NOT_STICKY
        }
        retryJob = scope.launch {
            val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
            val attempts = prefs.getInt(KEY_ATTEMPTS, 0)
            if (attempts >= MAX_ATTEMPTS) {
                Log.w(TAG, "autostart: исчерпано $MAX_ATTEMPTS перезапусков — сброс")
                resetAttempts()
                stopSelf()
            } else {
                // The counter is raised before any work starts, so an attempt that dies partway
                // still counts, for example by being killed during the network wait.
                prefs.edit().putInt(KEY_ATTEMPTS, attempts + 1).apply()
                // The attempt goes on after up to about 45 seconds whether or not a validated
                // network showed up.
                withContext(Dispatchers.IO) { waitForNetwork(this@VpnAutoStartService) }
                val vendors = enabledVendors(container)
                // A vendor without multi-core is preferred, and a multi-core one is used only when
                // no other vendor is enabled.
                val vendor =
                    vendors.firstOrNull { !it.isMultiCore } ?: vendors.firstOrNull { it.isMultiCore }
                if (vendor == null) {
                    Log.w(TAG, "autostart: нет включённых вендоров")
                    stopSelf()
                } else {
                    val selectedDns = container.dnsStorage.getSelected()
                    val stateStore = container.selectionStateStore
                    val selection = stateStore.read(vendor.id)
                    // Private DNS counts only when the selected DNS is private and the saved
                    // selection recorded that same DNS id.
                    val privateDns = selectedDns.isPrivate && selection?.activePrivateDnsId == selectedDns.id
                    // A fresh server is needed when there is no saved selection, or when private
                    // DNS is in use but no xray server uuid was saved.
                    val needsServer =
                        selection == null || (privateDns && selection.xrayActiveServerUuid == null)
                    val resolved =
                        if (!needsServer) {
                            resolvedFromSelection(selection, vendor, container, selectedDns, privateDns)
                        } else {
                            // pickServer yields a Result, so any failure becomes null and ends up
                            // in the "no servers" branch below.
                            pickServer(vendor, container)
                                .map { server ->
                                    val resolved = container.resolveDnsWithServerInfraGuard(server, selectedDns)
                                    // For a private DNS the chosen server uuid is saved, so the
                                    // next boot can reuse the stored selection.
                                    if (selectedDns.isPrivate) {
                                        stateStore.write(vendor.id) { it.copy(xrayActiveServerUuid = server.uuid) }
                                    }
                                    resolved
                                }
                                .getOrNull()
                        }
                    if (resolved == null) {
                        Log.w(TAG, "autostart: нет серверов в БД")
                        stopSelf()
                    } else {
                        val started = container.manualSelectionStart(resolved, this@VpnAutoStartService, vendor)
                        // The service stops whatever the outcome, and only a successful start
                        // resets the attempt counter.
                        if (started.isSuccess) {
                            resetAttempts()
                        }
                        stopSelf()
                    }
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        retryJob = null
        super.onDestroy()
    }

    /**
     * Removing the key makes later reads fall back to the default of 0.
     */
    private fun resetAttempts() {
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().remove(KEY_ATTEMPTS).apply()
    }

    private fun getLocalizedString(resId: Int): String {
        val prefs = applicationContext.getSharedPreferences("vpnclient_settings", MODE_PRIVATE)
        // The language defaults to "ru", and "system" leaves the service's own resources in place.
        val language = prefs.getString("language", "ru") ?: "ru"
        if (language == "system") return getString(resId)
        val locale = Locale(language)
        // This changes the process-wide default locale as well as the context used for this one
        // lookup.
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config).getString(resId)
    }

    companion object {
        private const val TAG = "VpnAutoStart"

        internal const val CHANNEL_ID = "vpn_autostart"

        private const val NOTIFICATION_ID = 1201

        private const val PREFS_NAME = "vpn_autostart_retry"

        private const val KEY_ATTEMPTS = "attempts"

        private const val MAX_ATTEMPTS = 5

        // Polls once a second, up to 45 times, for a validated internet connection that is not a VPN.
        private suspend fun waitForNetwork(service: VpnAutoStartService): Boolean {
            val cm = service.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            repeat(45) {
                val active = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(active)
                // Requiring a validated, non-VPN network means an existing tunnel does not count
                // as connectivity.
                if (caps != null &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                ) {
                    return true
                }
                delay(1000L)
            }
            return false
        }

    }
}
