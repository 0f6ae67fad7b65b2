// Stand-in for kotlin.Pair under its obfuscated name (fields first and second).
package C2;

public final class e_2 {
    public final Object i_2;
    public final Object j;

    public e_2(Object first, Object second) {
        this.i_2 = first;
        this.j = second;
    }
}
