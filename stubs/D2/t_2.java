// Stand-in for kotlin.collections.EmptyList under its obfuscated name.
package D2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List i_2 = CollectionsKt.emptyList();

    private t_2() {
    }
}
