/*
 * Builds the device backend and one anonymous tunnel once per holder and keeps them with the
 * context and config source as final fields. TunnelContext.disconnect synchronizes on the holder
 * before it sets this tunnel DOWN through the backend.
 */
package store.vpnvendor.vpnclient.vpn;

import android.content.Context;

import F3.ConfigSource;

import org.amnezia.awg.backend.Backend;
import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;

/** The app's one tunnel and the device backend that runs it; ConnectAction locks on it. */
public final class TunnelHolder {
    public final Context context;
    public final ConfigSource configSource;
    public final Backend backend;
    public final Tunnel tunnel;

    public TunnelHolder(Context context, ConfigSource configSource) {
        this.context = context;
        this.configSource = configSource;
        this.backend = new GoBackend(context);
        // The tunnel has a fixed name and an empty onStateChange, so its state is only known by
        // asking the backend, as VpnMainViewModelTest does.
        this.tunnel = new Tunnel() {
            @Override
            public String getName() {
                return "vpnclient";
            }

            @Override
            public void onStateChange(Tunnel.State newState) {
            }
        };
    }
}
