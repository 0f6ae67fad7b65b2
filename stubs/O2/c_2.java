// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name.
package O2;

import kotlin.jvm.functions.Function1;

public interface c_2<P, R> extends Function1<P, R> {
}
