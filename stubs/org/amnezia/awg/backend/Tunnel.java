// Stand-in for the AmneziaWG library's org.amnezia.awg.backend.Tunnel (no artifact is served).
package org.amnezia.awg.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
