// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name (R8 merged Compose's
// resource loading exception into it).
package B1;

public final class c_2 extends RuntimeException {
    public c_2() {
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
