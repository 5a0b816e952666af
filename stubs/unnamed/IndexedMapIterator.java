// Stand-in for kotlin.collections.builders.MapBuilder's entry/key/value iterators (renamed into package unnamed).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The values (kind 2, the one the callers ask for); remove() removes the last returned entry from the map. */
public final class IndexedMapIterator implements Iterator<Object> {
    public final IndexedMap map;
    public final byte kind;
    private int index;
    private int lastIndex = -1;

    public IndexedMapIterator(IndexedMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (index >= map.count) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        // Returns a value whatever kind is, and never checks for changes made to the map behind
        // it, unlike MapBuilder's iterators.
        return map.values.get(lastIndex);
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.removeAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
