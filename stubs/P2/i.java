// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name: hands on to kotlin-stdlib.
package P2;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNullExpressionValue
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNull
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // throwUninitializedPropertyAccessException
    public static void k(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
