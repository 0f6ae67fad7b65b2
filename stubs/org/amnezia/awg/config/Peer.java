// Stand-in for the AmneziaWG library's org.amnezia.awg.config.Peer (one [Peer] section).
package org.amnezia.awg.config;

import java.util.List;
import java.util.Map;

public final class Peer {
    private final List<String> allowedIps;

    Peer(Map<String, String> values) throws BadConfigException {
        if (values.get("publickey") == null || values.get("publickey").isEmpty()) {
            throw new BadConfigException("[Peer] without PublicKey");
        }
        // AllowedIPs stay unchecked strings here; the library parses each into a network and
        // rejects a malformed one.
        allowedIps = Config.list(values.get("allowedips"));
    }

    public List<String> getAllowedIps() {
        return allowedIps;
    }
}
