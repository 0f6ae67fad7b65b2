// Stand-in for two R8 outlines of Compose code under an obfuscated name: p stores a layout's
// composite key hash (remember, then apply the setter); u is the leftover of a discarded check.
package A;

public final class m_2 {
    private m_2() {
    }

    public static void p(int hash, F.q_2 composer, int value, m0.h_2 setter) {
        composer.r.updateRememberedValue(hash);
        composer.r.apply(value, (kotlin.jvm.functions.Function2) setter.r);
    }

    public static void u(Object value) {
    }
}
