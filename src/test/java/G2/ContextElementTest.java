/*
 * Checks CoroutineContext behaviour with two element classes built on a_2, each with its own key:
 * lookup by key, the order fold visits elements in, replacement when an element with a present key
 * is added, and minusKey down to the empty context.
 */
package G2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextElementTest {
    private static final class Name extends a_2 {
        /**
         * Each class holds one anonymous key object, and lookups match that exact key object, so a
         * second key instance would not find the element.
         */
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() { };
        final String value;

        Name(String value) {
            super(KEY);
            this.value = value;
        }
    }

    private static final class Id extends a_2 {
        static final CoroutineContext.Key<Id> KEY = new CoroutineContext.Key<Id>() { };

        Id() {
            super(KEY);
        }
    }

    @Test
    public void elementAddsRemovesAndFolds() {
        Name first = new Name("first");
        Id id = new Id();
        CoroutineContext context = first.plus(id);
        assertSame(first, context.get(Name.KEY));
        assertSame(id, context.get(Id.KEY));
        // Fold starts from the empty accumulator, so the first element opens the bracket and later
        // ones add ", "; with first added before id the text is [first, Id], and the closing
        // bracket is appended after fold returns.
        assertEquals("[first, Id]", context.fold("", (acc, element) ->
                (acc.equals("") ? "[" : acc + ", ") + (element instanceof Name ? ((Name) element).value : "Id")) + "]");

        Name second = new Name("second");
        // second shares Name's key, so it takes first's place; dropping that key then leaves id
        // itself, not a context wrapping it.
        CoroutineContext replaced = context.plus(second);
        assertSame(second, replaced.get(Name.KEY));
        assertSame(id, replaced.minusKey(Name.KEY));
        assertSame(EmptyCoroutineContext.INSTANCE, id.minusKey(Id.KEY));
        // Adding the empty context gives back the same element, and an element asked for a key it
        // does not have returns null.
        assertSame(first, first.plus(EmptyCoroutineContext.INSTANCE));
        assertNull(id.get(Name.KEY));
    }
}
