// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: hands on to kotlin-stdlib.
package D2;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    // copyOfRange
    public static byte[] r0(byte[] values, int from, int to) {
        return ArraysKt.copyOfRange(values, from, to);
    }

    // toList
    public static List B0(Object[] values) {
        return ArraysKt.toList(values);
    }

    // joinToString(separator = "")
    public static String z0(byte[] values, Function1 transform) {
        return ArraysKt.joinToString(values, "", "", "", -1, "...", transform);
    }
}
