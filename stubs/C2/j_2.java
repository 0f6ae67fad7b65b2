// Stand-in for kotlin.Unit under its obfuscated name: a is kotlin.Unit.INSTANCE.
package C2;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
