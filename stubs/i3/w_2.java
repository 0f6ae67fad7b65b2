// Stand-in for okhttp3.Request under its obfuscated name: the real request built from v_2.
package i3;

import okhttp3.Request;

public final class w_2 {
    public final Request real;

    public w_2(v_2 builder) {
        this.real = builder.real.build();
    }
}
