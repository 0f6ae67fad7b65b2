// Stand-in for kotlin.text.StringsKt under its obfuscated name: hands on to kotlin-stdlib.
package X2;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    // trim
    public static CharSequence J0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // lines
    public static List A0(CharSequence text) {
        return StringsKt.lines(text);
    }

    // split(vararg delimiters)
    public static List E0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // isBlank
    public static boolean y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // substringAfterLast('/')
    public static String G0(String text) {
        return StringsKt.substringAfterLast(text, '/', text);
    }

    // take(n), arguments reordered
    public static String I0(int count, String text) {
        return StringsKt.take(text, count);
    }

    // contains(other, ignoreCase)
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
