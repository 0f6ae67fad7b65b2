// Stand-in for okhttp3.Protocol under its obfuscated name: e is HTTP_1_1.
package i3;

import okhttp3.Protocol;

public final class j_2 {
    public static final Protocol e = Protocol.HTTP_1_1;

    private j_2() {
    }
}
