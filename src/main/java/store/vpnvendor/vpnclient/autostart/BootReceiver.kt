/*
 * Starts VpnAutoStartService once the device has booted; the service itself checks whether
 * auto-start is enabled and stops at once when it is not.
 */
package store.vpnvendor.vpnclient.autostart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        context.startForegroundService(Intent(context, VpnAutoStartService::class.java))
    }
}
