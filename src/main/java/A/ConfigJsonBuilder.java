/*
 * R8's string-building outlines, shared by several callers: concat is a + b, k is
 * sb.append(a).append(b).toString().
 */
package A;

public final class ConfigJsonBuilder {
    private ConfigJsonBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
