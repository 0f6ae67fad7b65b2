// Stand-in for Compose's AnnotatedString range test (intersect) under an invented name.
package richtext;

public final class RangeUtils {
    private RangeUtils() {
    }

    // True when the ranges overlap, or one holds the other (an empty range at the other's end counts
    // only when both are empty).
    public static boolean isValidRange(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
