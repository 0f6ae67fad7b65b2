// Stand-in for Compose layout statics under an obfuscated name: h modifierMaterializerOf (the real
// one); f and e find the root coordinates and bounds in the plain coordinates model of k0.o_2.
package k0;

import androidx.compose.ui.layout.LayoutKt;

public final class S_2 {
    private S_2() {
    }

    public static N.a_2 h(R.o_2 modifier) {
        return new N.a_2(LayoutKt.modifierMaterializerOf(modifier.r));
    }

    public static o_2 f(o_2 coordinates) {
        return coordinates;
    }

    public static W.d_2 e(o_2 coordinates) {
        return coordinates.t(coordinates, false);
    }
}
