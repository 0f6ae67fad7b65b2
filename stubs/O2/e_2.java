// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name.
package O2;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
}
