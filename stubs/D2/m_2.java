// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: hands on to kotlin-stdlib.
package D2;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    // copyOfRange
    public static byte[] r0(byte[] values, int from, int to) {
        return ArraysKt.copyOfRange(values, from, to);
    }

    // toList
    public static java.util.List B0(Object[] values) {
        return ArraysKt.toList(values);
    }
}
