package store.vpnvendor.vpnclient.vpn

import A0.PrefsStore
import J3.RetryPolicy
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.amnezia.awg.backend.Tunnel
import store.vpnvendor.vpnclient.panel.PanelClientHolder

/**
 * Runs the tunnel for the power button and auto-start: `connect(panels)` (suspend) gets this
 * client's config from the panel, refreshes the routing policy and brings the tunnel up through
 * ConnectAction; `disconnect()` takes it down. The client id is PrefsStore's "client_id".
 */
class TunnelContext(
    @JvmField val context: Context,
    @JvmField val holder: TunnelHolder,
    @JvmField val prefsStore: PrefsStore,
    @JvmField val retryPolicy: RetryPolicy,
    @JvmField val remoteCoreBypass: RemoteCoreBypass,
) {
    suspend fun connect(panels: PanelClientHolder): ConnectResult = withContext(Dispatchers.IO) {
        val clientId = prefsStore.prefs.getString(KEY_CLIENT_ID, null)
        check(!clientId.isNullOrBlank()) { "not registered" }
        val resolved = panels.call { client ->
            val response = client.config(clientId)
            response to remoteCoreBypass.refreshLocked(client, client.routingPolicyUrl, false)
        }
        @Suppress("UNCHECKED_CAST")
        val action = ConnectAction(this@TunnelContext, resolved.first, resolved.second, null)
            as suspend CoroutineScope.() -> ConnectResult
        async(block = action).await()
    }

    fun disconnect(): Tunnel.State = synchronized(holder) {
        holder.backend.setState(holder.tunnel, Tunnel.State.DOWN, null)
    }

    companion object {
        const val KEY_CLIENT_ID = "client_id"
    }
}
