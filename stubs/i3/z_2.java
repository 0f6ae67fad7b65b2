// Stand-in for okhttp3.Response under its obfuscated name: x isSuccessful, l code, o body.
package i3;

import java.io.Closeable;

import okhttp3.Response;

public final class z_2 implements Closeable {
    private final Response real;
    public final boolean x;
    public final int l;
    public final B o;

    public z_2(Response real) {
        this.real = real;
        this.x = real.isSuccessful();
        this.l = real.code();
        this.o = real.body() == null ? null : new B(real.body());
    }

    @Override
    public void close() {
        real.close();
    }
}
