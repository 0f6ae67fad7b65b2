// Stand-in for R8-merged kotlin-stdlib statics (kotlin.io closeFinally ...) under an obfuscated name.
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
}
