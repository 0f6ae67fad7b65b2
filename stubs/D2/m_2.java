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

    // copyInto
    public static Object[] o0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // copyInto$default from index 0 (mask bit 2); mask bit 1 also defaults the destination offset to 0
    public static Object[] q0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    // fill(null, fromIndex, toIndex)
    public static void t0(Object[] values, int fromIndex, int toIndex) {
        ArraysKt.fill(values, null, fromIndex, toIndex);
    }

    // fill(null)
    public static void v0(Object[] values) {
        ArraysKt.fill(values, null, 0, values.length);
    }
}
