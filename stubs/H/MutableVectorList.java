// Stand-in for Compose's MutableVector.MutableVectorList: the List view of an H.MutableVector; reads
// and writes go to the vector.
package H;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

public final class MutableVectorList extends AbstractList implements RandomAccess {
    private final MutableVector vector;

    public MutableVectorList(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.i_2[Objects.checkIndex(index, vector.k)];
    }

    @Override
    public int size() {
        return vector.k;
    }

    @Override
    public Object set(int index, Object element) {
        return vector.p(Objects.checkIndex(index, vector.k), element);
    }

    @Override
    public void add(int index, Object element) {
        vector.a(Objects.checkIndex(index, vector.k + 1), element);
    }

    @Override
    public Object remove(int index) {
        return vector.n(Objects.checkIndex(index, vector.k));
    }
}
