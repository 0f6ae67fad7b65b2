// Stand-in for the AmneziaWG library's org.amnezia.awg.backend.Backend with the fork's backend modes.
package org.amnezia.awg.backend;

import java.util.Set;

import org.amnezia.awg.config.Config;

public interface Backend {
    Tunnel.State getState(Tunnel tunnel);

    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception;

    void setBackendMode(BackendMode mode) throws Exception;

    interface BackendMode {
        /** Blocks traffic outside the tunnel, except to allowedIps. */
        final class KillSwitch implements BackendMode {
            public final Set<String> allowedIps;
            public final Boolean metered;
            public final Boolean dualStack;

            public KillSwitch(Set<String> allowedIps, Boolean metered, Boolean dualStack) {
                this.allowedIps = allowedIps;
                this.metered = metered;
                this.dualStack = dualStack;
            }
        }
    }
}
