// Stand-in for okhttp3.OkHttpClient.Builder under its obfuscated name: hands on to the real builder.
// A is the write timeout in ms (a field in the code), applied when the client is built.
package i3;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class s_2 {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    public int A = 10_000;

    // callTimeout
    public final void a(long duration, TimeUnit unit) {
        real.callTimeout(duration, unit);
    }

    // connectTimeout
    public final void b(long duration, TimeUnit unit) {
        real.connectTimeout(duration, unit);
    }

    // protocols
    public final void c(List protocols) {
        real.protocols(protocols);
    }

    // dns
    public final void d(l_2 dns) {
        real.dns(dns);
    }

    // readTimeout
    public final void e(long duration, TimeUnit unit) {
        real.readTimeout(duration, unit);
    }

    // addNetworkInterceptor: it sees every redirect hop
    public final void f(Interceptor interceptor) {
        real.addNetworkInterceptor(interceptor);
    }
}
