package store.vpnvendor.vpnclient.vpn

import android.content.Context
import android.util.Log
import com.google.gson.Gson

/**
 * Reads the bundled configs from assets: split_tunneling.json and core_bypass.json. They are kept
 * in memory while a connect needs them and let go once the tunnel is up.
 */
object AssetBypassLoader {
    private val gson = Gson()

    @Volatile
    private var split: StaticSplitTunnelingConfig? = null

    @Volatile
    private var core: StaticCoreBypassConfig? = null

    @JvmStatic
    fun loadSplitTunnelingConfig(context: Context): StaticSplitTunnelingConfig? =
        split ?: read(context, "split_tunneling.json", StaticSplitTunnelingConfig::class.java).also { split = it }

    /** The bundled routing bypass config (ConnectAction's fallback and RemoteCoreBypass's). */
    @JvmStatic
    fun loadAsset(context: Context): StaticCoreBypassConfig? =
        core ?: read(context, "core_bypass.json", StaticCoreBypassConfig::class.java).also { core = it }

    @JvmStatic
    fun onTunnelConnected() {
        split = null
        core = null
    }

    private fun <T> read(context: Context, name: String, type: Class<T>): T? =
        try {
            context.assets.open(name).bufferedReader().use { gson.fromJson(it, type) }
        } catch (err: Exception) {
            Log.w("AssetBypassLoader", "asset $name unreadable: ${err.javaClass.simpleName}: ${err.message}")
            null
        }
}
