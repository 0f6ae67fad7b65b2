/*
 * The app's own colours, packed as Compose colours: AMBER is used for connecting, retry and the
 * stage badge.
 */
package I3;

public final class AppColors {
    public static final long AMBER = 0xFFFFB300L << 32;

    private AppColors() {
    }
}
