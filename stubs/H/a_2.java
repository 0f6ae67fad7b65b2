// Stand-in for Compose's `{ it.toString() }` lambda (IdentityArraySet.toString's transform).
package H;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public static final a_2 j = new a_2();

    private a_2() {
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
