package G2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextElementTest {
    private static final class Name extends a_2 {
        static final h_2 KEY = new h_2() { };
        final String value;

        Name(String value) {
            super(KEY);
            this.value = value;
        }
    }

    private static final class Id extends a_2 {
        static final h_2 KEY = new h_2() { };

        Id() {
            super(KEY);
        }
    }

    @Test
    public void elementAddsRemovesAndFolds() {
        Name first = new Name("first");
        Id id = new Id();
        i context = first.f(id);
        assertSame(first, context.z(Name.KEY));
        assertSame(id, context.z(Id.KEY));
        assertEquals("[first, Id]", context.v("", (Function2<Object, Object, Object>) (acc, element) ->
                (acc.equals("") ? "[" : acc + ", ") + (element instanceof Name ? ((Name) element).value : "Id")) + "]");

        Name second = new Name("second");
        i replaced = context.f(second);
        assertSame(second, replaced.z(Name.KEY));
        assertSame(id, replaced.s(Name.KEY));
        assertSame(j_2.i_2, id.s(Id.KEY));
        assertSame(first, first.f(j_2.i_2));
        assertNull(id.z(Name.KEY));

        // the real kotlin API sees the same context
        CoroutineContext real = first.plus(id);
        assertSame(id, real.get(Id.KEY));
        assertSame(first, real.minusKey(Id.KEY));
    }
}
