// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: hands on to kotlin-stdlib.
package D2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    // plus
    public static ArrayList p0(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    // toMutableList
    public static ArrayList w0(Collection values) {
        return new ArrayList(values);
    }

    // first
    public static Object g0(List values) {
        return CollectionsKt.first(values);
    }

    // sortedWith
    public static List s0(Iterable values, Comparator comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    // joinToString$default: mask bits 0, 1, 2 and 5 take the default separator, prefix, postfix
    // and transform
    public static String m0(Iterable values, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(values, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    // distinct
    public static List e0(Iterable values) {
        return CollectionsKt.distinct(values);
    }
}
