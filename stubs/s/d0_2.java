// Stand-in for two R8 outlines of Compose layout code under an obfuscated name: g runs a layout's
// modifier materializer and opens its content group; i closes groups and nodes in order.
package s;

public final class d0_2 {
    private d0_2() {
    }

    public static void g(int changed, N.a_2 materializer, F.H0_2 updater, F.q_2 composer, int key) {
        materializer.g(updater, composer, changed);
        composer.S(key);
    }

    public static void i(F.q_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
        composer.s(fourth);
    }
}
