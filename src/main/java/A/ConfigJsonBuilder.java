/*
 * R8's string-building outlines, shared by several callers: concat(a, b) is a + b, and
 * concat(sb, a, b) is sb.append(a).append(b).toString().
 */
package A;

public final class ConfigJsonBuilder {
    private ConfigJsonBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
