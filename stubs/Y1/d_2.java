// Stand-in for Material Components' CutCornerTreatment under an obfuscated name.
package Y1;

public final class d_2 extends R2.a_2 {
}
