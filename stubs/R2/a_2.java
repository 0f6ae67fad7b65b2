// Stand-in for R8-merged kotlin-stdlib statics (kotlin.io closeFinally, kotlin.ranges until) under an obfuscated name.
package R2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    // closeFinally
    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // until
    public static U2.b_2 X0(int from, int to) {
        return new U2.b_2(from, to - 1);
    }
}
