// Stand-in for kotlin.collections.AbstractList (renamed into package unnamed).
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** A read-only list defined by getSize() and get(index). */
public abstract class BaseList extends AbstractList<Object> implements KMappedMarker {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public abstract Object get(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }
}
