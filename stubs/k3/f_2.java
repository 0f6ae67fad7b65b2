// Stand-in for okhttp3.internal.Util under its obfuscated name: hands on to okhttp.
package k3;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class f_2 {
    private f_2() {
    }

    // checkDuration: the duration in ms as an int
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
