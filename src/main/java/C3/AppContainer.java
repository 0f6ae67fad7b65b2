package C3;

import A0.PrefsStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import store.vpnvendor.vpnclient.autostart.Dns;
import store.vpnvendor.vpnclient.autostart.DnsStorage;
import store.vpnvendor.vpnclient.autostart.ResolvedServer;
import store.vpnvendor.vpnclient.autostart.SelectionStateStore;
import store.vpnvendor.vpnclient.autostart.Server;
import store.vpnvendor.vpnclient.autostart.ServerStorage;
import store.vpnvendor.vpnclient.autostart.StartResult;
import store.vpnvendor.vpnclient.autostart.Vendor;
import store.vpnvendor.vpnclient.panel.PanelClientHolder;
import store.vpnvendor.vpnclient.vpn.ConnectResult;
import store.vpnvendor.vpnclient.vpn.TunnelContext;

/**
 * The app's object graph, built once in VpnClientApp.onCreate and reached through
 * VpnClientApp.getContainer(). The fields are declared wide; their readers cast them.
 */
public final class AppContainer {
    public Object appContext;
    public Object settings;
    public Object trustStore;
    public Object primaryConfig;
    public Object fallbackConfig;
    public Object prefsStore;
    public Object tunnelHolder;
    public Object remoteCoreBypass;
    public Object panelClients;
    public Object retryPolicy;
    public Object tunnelContext;
    public Object serviceRegistry;

    public AppContainer(int unused) {
    }

    private SharedPreferences prefs() {
        return ((PrefsStore) prefsStore).prefs;
    }

    public ServerStorage getServerStorage() {
        return new ServerStorage(prefs());
    }

    public DnsStorage getDnsStorage() {
        return new DnsStorage(prefs());
    }

    public SelectionStateStore getSelectionStateStore() {
        return new SelectionStateStore(prefs());
    }

    /** Only a private DNS goes with the server; otherwise the server's config keeps its own. */
    public ResolvedServer resolveDnsWithServerInfraGuard(Server server, Dns dns) {
        return new ResolvedServer(server, dns.isPrivate() ? dns : null);
    }

    /**
     * Starts the tunnel like the power button does (TunnelContext.connect, blocking the caller's
     * thread) and, once it is up, keeps the selection for the vendor.
     */
    public StartResult manualSelectionStart(ResolvedServer resolved, Context service, Vendor vendor) {
        TunnelContext tunnel = (TunnelContext) tunnelContext;
        PanelClientHolder panels = (PanelClientHolder) panelClients;
        try {
            ConnectResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> tunnel.connect(panels, continuation));
            if (result.isUp()) {
                String privateDnsId = resolved.getDns() != null ? resolved.getDns().getId() : null;
                getSelectionStateStore().write(vendor.getId(), selection -> selection.copy(privateDnsId, resolved.getServer().getUuid()));
            }
            return new StartResult(result);
        } catch (Exception e) {
            Log.w("AppContainer", "start failed: " + e);
            return new StartResult(null);
        }
    }
}
