// Stand-in for kotlin.Result.Failure under its obfuscated name (what u3.g_2.v wraps an error in).
package C2;

public final class f_2 {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }
}
