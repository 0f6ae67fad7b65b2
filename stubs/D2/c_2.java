// Stand-in for an R8-merged iterator class; kind 1, the only one used, is H.IdentityArraySet's iterator
// (Compose IdentityArraySet's): it walks the set's first i slots of j.
package D2;

import H.IdentityArraySet;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class c_2 implements Iterator, KMappedMarker {
    private final IdentityArraySet set;
    private int index;

    public c_2(int kind, Object set) {
        this.set = (IdentityArraySet) set;
    }

    @Override
    public boolean hasNext() {
        return index < set.i;
    }

    @Override
    public Object next() {
        return set.j[index++];
    }
}
