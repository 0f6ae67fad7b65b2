// Stand-in for the AmneziaWG library's org.amnezia.awg.config.BadConfigException.
package org.amnezia.awg.config;

public final class BadConfigException extends Exception {
    public BadConfigException(String message) {
        super(message);
    }
}
