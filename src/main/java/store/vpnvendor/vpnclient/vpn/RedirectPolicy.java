package store.vpnvendor.vpnclient.vpn;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The strict update clients' redirect rule, run on every hop: a redirect from https to plain
 * http is refused, so a download that starts on TLS stays on TLS.
 */
public final class RedirectPolicy implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String location = response.header("Location");
        if (response.isRedirect() && chain.request().isHttps() && location != null) {
            HttpUrl target = chain.request().url().resolve(location);
            if (target != null && !target.isHttps()) {
                response.close();
                throw new IOException("update download: redirect from https to http refused: " + target);
            }
        }
        return response;
    }
}
