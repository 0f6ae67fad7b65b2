/*
 * The app's own colours, packed as Compose colours: d is the amber used for connecting, retry and
 * the stage badge.
 */
package I3;

public final class a_2 {
    public static final long d = 0xFFFFB300L << 32;

    private a_2() {
    }
}
