// Stand-in for Material Components' RoundedCornerTreatment under an obfuscated name (kind: R8 merge
// selector).
package Y1;

public final class i extends R2.a_2 {
    public i(int kind) {
    }
}
