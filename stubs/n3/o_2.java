// Stand-in for okhttp3.internal.connection.RealCall under its obfuscated name: a real call of the client.
package n3;

import java.io.IOException;

import okhttp3.Call;

public final class o_2 {
    private final Call call;

    public o_2(i3.t_2 client, i3.w_2 request) {
        this.call = client.newCall(request.real);
    }

    // execute
    public final i3.z_2 f() throws IOException {
        return new i3.z_2(call.execute());
    }

    public final void cancel() {
        call.cancel();
    }
}
