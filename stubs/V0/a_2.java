// Stand-in for androidx.core's ComplexColorCompat under an obfuscated name: a plain class with the
// fields the vector parser reads (k the shader, j the colour).
package V0;

public final class a_2 {
    public final Object k;
    public final int j;

    public a_2(Object shader, int color) {
        this.k = shader;
        this.j = color;
    }
}
