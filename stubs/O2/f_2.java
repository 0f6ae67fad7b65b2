// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (invoke renamed g).
package O2;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
