// Stand-in for kotlin's PlatformImplementations.ReflectThrowable under its obfuscated name: a is
// Throwable.addSuppressed found by reflection.
package J2;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        a = method;
    }

    private a_2() {
    }
}
