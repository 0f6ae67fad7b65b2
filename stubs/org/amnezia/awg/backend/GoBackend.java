/*
 * Stand-in for the AmneziaWG library's device backend (GoBackend): no tunnel is made; it records
 * the state, config and mode it is given. Like the real one it needs VPN consent, and bringing a
 * tunnel up fails with NameNotFoundException when an excluded application is not installed
 * (goneApplications lists packages to treat as uninstalled after the app looked them up).
 */
package org.amnezia.awg.backend;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.VpnService;

import java.util.HashSet;
import java.util.Set;

import org.amnezia.awg.config.Config;

public final class GoBackend implements Backend {
    private final Context context;
    public final Set<String> goneApplications = new HashSet<>();
    private Tunnel.State state = Tunnel.State.DOWN;
    private Config config;
    private BackendMode mode;

    public GoBackend(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return state;
    }

    public synchronized Config getConfig() {
        return config;
    }

    public synchronized BackendMode getBackendMode() {
        return mode;
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State wanted, Config config) throws Exception {
        if (wanted == Tunnel.State.TOGGLE) {
            wanted = state == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (wanted == Tunnel.State.UP) {
            if (VpnService.prepare(context) != null) {
                throw new IllegalStateException("VPN service not authorized");
            }
            for (String app : config.getInterface().getExcludedApplications()) {
                if (goneApplications.contains(app)) {
                    throw new PackageManager.NameNotFoundException(app);
                }
                context.getPackageManager().getPackageInfo(app, 0);
            }
        }
        this.config = wanted == Tunnel.State.UP ? config : null;
        if (state != wanted) {
            state = wanted;
            tunnel.onStateChange(wanted);
        }
        return state;
    }

    @Override
    public synchronized void setBackendMode(BackendMode mode) {
        this.mode = mode;
    }
}
