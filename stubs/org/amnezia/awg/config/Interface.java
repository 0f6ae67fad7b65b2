// Stand-in for the AmneziaWG library's org.amnezia.awg.config.Interface (the [Interface] section).
package org.amnezia.awg.config;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Interface {
    private final Set<String> excludedApplications;

    Interface(Map<String, String> values) throws BadConfigException {
        // Only presence is checked here; the library also rejects a PrivateKey that is not a valid
        // base64 key.
        if (values.get("privatekey") == null || values.get("privatekey").isEmpty()) {
            throw new BadConfigException("[Interface] without PrivateKey");
        }
        excludedApplications = new LinkedHashSet<>(Config.list(values.get("excludedapplications")));
    }

    public Set<String> getExcludedApplications() {
        return excludedApplications;
    }
}
