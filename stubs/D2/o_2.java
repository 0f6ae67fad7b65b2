// Stand-in for kotlin.collections.CollectionsKt (Iterables part) under its obfuscated name.
package D2;

import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    // collectionSizeOrDefault(10)
    public static int a0(Iterable values) {
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }
}
