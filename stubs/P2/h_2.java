// Stand-in for kotlin.jvm.internal.CollectionToArray under its obfuscated name: hands on to kotlin-stdlib.
package P2;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class h_2 {
    private h_2() {
    }

    // toArray
    public static Object[] a(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    // toArray(array)
    public static Object[] b(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
