// Stand-in for Compose's `{ it.toString() }` lambda (IdentityArraySet.toString's transform).
package H;

public final class a_2 implements O2.c_2 {
    public static final a_2 j = new a_2();

    private a_2() {
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
