// Stand-in for okhttp3.OkHttpClient under its obfuscated name: the real client, built from s_2.
package i3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class t_2 extends OkHttpClient {
    public t_2(s_2 builder) {
        super(builder.real.writeTimeout(builder.A, TimeUnit.MILLISECONDS));
    }
}
