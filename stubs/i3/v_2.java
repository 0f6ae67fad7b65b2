// Stand-in for okhttp3.Request.Builder under its obfuscated name: hands on to the real builder.
package i3;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class v_2 {
    public final Request.Builder real = new Request.Builder();

    public v_2(int unused) {
    }

    // url
    public final void n(String url) {
        real.url(url);
    }

    // header
    public final void g(String name, String value) {
        real.header(name, value);
    }

    // method
    public final void i(String method, RequestBody body) {
        real.method(method, body);
    }
}
