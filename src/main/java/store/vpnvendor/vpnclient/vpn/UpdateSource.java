package store.vpnvendor.vpnclient.vpn;

import okhttp3.OkHttpClient;

/**
 * One place to fetch the update from: a name for the log ("panel-direct", "panel-tunnel",
 * "backup-mirror"), the APK's URL, the client to use and the expected SHA-256 in lowercase hex
 * (empty: not verified).
 */
public final class UpdateSource {
    public final String name;
    public final String url;
    public final OkHttpClient client;
    public final String expectedSha256;

    public UpdateSource(String name, String url, OkHttpClient client, String expectedSha256) {
        this.name = name;
        this.url = url;
        this.client = client;
        this.expectedSha256 = expectedSha256;
    }
}
