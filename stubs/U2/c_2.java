// Stand-in for kotlin.ranges.IntProgressionIterator under its obfuscated name: field k is hasNext, b() is nextInt.
package U2;

import java.util.Iterator;

public final class c_2 implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean k;

    public c_2(int first, int last) {
        this.last = last;
        this.next = first;
        this.k = first <= last;
    }

    // nextInt
    public final int b() {
        int value = next;
        next++;
        k = value < last;
        return value;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public Integer next() {
        return b();
    }
}
