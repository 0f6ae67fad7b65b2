// Stand-in for kotlin.ranges.IntRange under its obfuscated name: iterates through the real IntRange.
package U2;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntIterator iterator() {
        return new IntRange(first, last).iterator();
    }
}
