// Stand-in for Material Components' MaterialShapeDrawable under an obfuscated name: a plain class
// with its drawable state (i: b the elevation overlay provider, m the parent's absolute elevation);
// n() is updateZ, which the plain model has nothing to redraw for.
package Y1;

public class g_2 {
    public final State i = new State();

    public void n() {
    }

    public static final class State {
        public Overlay b;
        public float m;
    }

    // ElevationOverlayProvider: a_3 tells whether the overlay is enabled
    public static final class Overlay {
        public boolean a_3;
    }
}
