// Stand-in for R8-merged kotlin-stdlib statics (ResultKt) under an obfuscated name.
package u3;

import kotlin.ResultKt;

public final class g_2 {
    private g_2() {
    }

    // throwOnFailure
    public static void d0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // createFailure: the failure is a C2.f_2, which callers test with instanceof
    public static Object v(Throwable error) {
        return new C2.f_2(error);
    }
}
