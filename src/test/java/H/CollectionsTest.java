/*
 * Tests IdentityArraySet and MutableVector through their public calls. The set test uses distinct
 * String objects with equal text, so only reference identity tells them apart, and after each step
 * checks that every expected object is held exactly once. The vector test takes the list from e
 * once and checks its contents after each later change, so those changes must show through it.
 */
package H;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    private static List<Object> objects(int count) {
        List<Object> list = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            // new String gives a fresh object each time; a literal would be one interned object
            // and the set would keep a single copy.
            list.add(new String("x"));
        }
        return list;
    }

    /**
     * The set's size must equal the number of distinct expected objects, and iterating must yield
     * each expected object once, with contains agreeing.
     */
    private static void assertHoldsOnce(IdentityArraySet set, List<Object> expected) {
        Set<Object> distinct = Collections.newSetFromMap(new IdentityHashMap<>());
        distinct.addAll(expected);
        assertEquals(distinct.size(), set.size());
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object element : set) {
            assertTrue(distinct.contains(element));
            assertTrue(seen.add(element));
            assertTrue(set.contains(element));
        }
    }

    @Test
    public void identitySetKeepsOneCopyThroughAddMergeAndRemove() {
        List<Object> first = objects(20);
        IdentityArraySet set = new IdentityArraySet();
        for (Object element : first) {
            assertTrue(set.add(element));
        }
        assertFalse(set.add(first.get(3)));
        // An equal but newly made String is not found, so membership goes by reference, not
        // equals.
        assertFalse(set.contains(new String("x")));
        assertHoldsOnce(set, first);

        // one by one: a plain collection with repeats and elements already present
        List<Object> more = objects(5);
        // plain holds the five new objects twice plus ten already present, so the set is expected
        // to grow only by five: 20 + 5 = 25.
        List<Object> plain = new ArrayList<>(more);
        plain.addAll(more);
        plain.addAll(first.subList(0, 10));
        set.c(plain);
        List<Object> all = new ArrayList<>(first);
        all.addAll(more);
        assertHoldsOnce(set, all);

        // merge: another set sharing half its elements, with growth past the array
        IdentityArraySet other = new IdentityArraySet();
        // other holds 30 fresh objects and 12 already in the set, so afterwards the set must hold
        // 25 + 30 = 55.
        List<Object> fresh = objects(30);
        for (Object element : fresh) {
            other.add(element);
        }
        for (Object element : all.subList(0, 12)) {
            other.add(element);
        }
        set.c(other);
        all.addAll(fresh);
        assertHoldsOnce(set, all);
        // Passing the same set a second time must leave the contents unchanged.
        set.c(other);
        assertHoldsOnce(set, all);

        assertTrue(set.remove(first.get(0)));
        assertFalse(set.remove(first.get(0)));
        assertFalse(set.contains(first.get(0)));
        // Index 0 of all is first.get(0), the object just removed, leaving 54 expected.
        all.remove(0);
        assertHoldsOnce(set, all);

        IdentityArraySet single = new IdentityArraySet();
        single.add("a");
        assertEquals("[a]", single.toString());
    }

    @Test
    public void vectorInsertsMovesAndRemovesInOrder() {
        // The array passed in has two slots while five elements follow.
        MutableVector vector = new MutableVector(new Object[2]);
        vector.b("a");
        vector.b("d");
        vector.a(1, "b");
        vector.a(3, "e");
        MutableVector other = new MutableVector(new Object[1]);
        other.b("c");
        vector.c(2, other);
        List list = vector.e();
        // The expected order is a, b, c, d, e: b at 1 and e at 3 between a and d, and other's
        // single c at 2.
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), list);

        assertTrue(vector.d(0, Arrays.asList("y", "z")));
        assertEquals(Arrays.asList("y", "z", "a", "b", "c", "d", "e"), list);
        assertEquals("a", vector.n(2));
        assertTrue(vector.m("d"));
        assertFalse(vector.m("q"));
        // Before this call the list is y, z, b, c, e, since "a" (index 2) and "d" have gone; the
        // expected b, c, e means the first two positions are dropped.
        vector.o(0, 2);
        assertEquals(Arrays.asList("b", "c", "e"), list);
        assertEquals(2, vector.j("e"));
        // Slot 3, past the three remaining elements, must read null after the removals.
        assertEquals(null, vector.i_2[3]);

        // Adding and removing through the list leaves k at 3.
        list.add(1, "x");
        assertEquals("x", list.remove(1));
        assertEquals(3, vector.k);
    }
}
