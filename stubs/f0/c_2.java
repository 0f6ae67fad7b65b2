// Stand-in for R8-merged kotlin-stdlib statics (CollectionsKt listOf ...) under an obfuscated name.
package f0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    // listOf(vararg)
    public static List P(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    // listOf(single)
    public static List O(Object value) {
        return CollectionsKt.listOf(value);
    }

    // throwIndexOverflow
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    // readText
    public static String V(java.io.Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
