// Stand-in for Compose's TextFieldValue under an obfuscated name: a the text, b the packed selection.
package A0;

public final class y_2 {
    public final u0.e_2 a;
    public final long b;

    public y_2(u0.e_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
