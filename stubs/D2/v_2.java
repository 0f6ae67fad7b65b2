// Stand-in for kotlin.collections.EmptySet under its obfuscated name.
package D2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class v_2 {
    public static final Set i_2 = SetsKt.emptySet();

    private v_2() {
    }
}
