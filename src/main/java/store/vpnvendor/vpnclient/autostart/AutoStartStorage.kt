/*
 * What auto-start reads and keeps, all in PrefsStore's prefs ("vpnclient_settings") beside what
 * the connect path keeps there. The app has one tunnel vendor (AmneziaWG through the panel), and
 * the panel gives each registered client one server config, keyed by the client id that
 * TunnelContext.connect reads ("client_id"): that id is the stored server.
 */
package store.vpnvendor.vpnclient.autostart

import android.content.SharedPreferences

import org.json.JSONObject

import store.vpnvendor.vpnclient.vpn.ConnectResult
import store.vpnvendor.vpnclient.vpn.TunnelContext

data class Vendor(val id: String, val isMultiCore: Boolean)

data class Server(val uuid: String)

/** A DNS choice; the panel config's own DNS is not private. */
data class Dns(val id: String, val isPrivate: Boolean)

/** A vendor's last started selection: the private DNS then active and the server it ran on. */
data class Selection(val activePrivateDnsId: String? = null, val xrayActiveServerUuid: String? = null)

/** A server ready to start, with the private DNS that goes with it (null: the config's own). */
data class ResolvedServer(val server: Server, val dns: Dns?)

/** How a start ended: the connect result, null when the connect failed. */
class StartResult(@JvmField val connect: ConnectResult?) {
    val isSuccess: Boolean
        get() = connect?.isUp == true
}

class ServerStorage(private val prefs: SharedPreferences) {
    fun isAutoStartEnabled(): Boolean = prefs.getBoolean(KEY_AUTO_START, false)

    /** The server of this registered client, or null before registration. */
    fun stored(): Server? = prefs.getString(TunnelContext.KEY_CLIENT_ID, null)?.takeIf { it.isNotBlank() }?.let(::Server)

    companion object {
        const val KEY_AUTO_START = "autostart_enabled"
    }
}

class DnsStorage(private val prefs: SharedPreferences) {
    fun getSelected(): Dns = Dns(prefs.getString(KEY_DNS_ID, CONFIG_DNS)!!, prefs.getBoolean(KEY_DNS_PRIVATE, false))

    companion object {
        const val KEY_DNS_ID = "dns_id"
        const val KEY_DNS_PRIVATE = "dns_private"
        const val CONFIG_DNS = "config"
    }
}

class SelectionStateStore(private val prefs: SharedPreferences) {
    fun read(vendorId: String): Selection? {
        val json = JSONObject(prefs.getString(KEY_PREFIX + vendorId, null) ?: return null)
        return Selection(json.optString("private_dns").ifEmpty { null }, json.optString("server_uuid").ifEmpty { null })
    }

    /** Stores update(the vendor's selection, or an empty one when none is kept). */
    fun write(vendorId: String, update: (Selection) -> Selection) {
        val selection = update(read(vendorId) ?: Selection())
        val json = JSONObject().putOpt("private_dns", selection.activePrivateDnsId).putOpt("server_uuid", selection.xrayActiveServerUuid)
        prefs.edit().putString(KEY_PREFIX + vendorId, json.toString()).apply()
    }

    companion object {
        const val KEY_PREFIX = "selection_"
    }
}
