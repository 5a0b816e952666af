// Stand-in for kotlin.collections.builders.MapBuilder (buildMap { }) (renamed into package unnamed).
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An insertion-ordered map kept as parallel key/value lists (count entries). Once built it is
 * read-only: checkMutable throws.
 */
public final class IndexedMap extends AbstractMap<Object, Object> {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int count;
    public boolean isReadOnly;

    public void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Marks the map read-only and returns it. */
    public IndexedMap build() {
        checkMutable();
        isReadOnly = true;
        return this;
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(values.get(i), value)) {
                return i;
            }
        }
        return -1;
    }

    public void removeAt(int index) {
        checkMutable();
        keys.remove(index);
        values.remove(index);
        count--;
    }

    @Override
    public Object get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values.get(i);
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int i = indexOfKey(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        count++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int i = indexOfKey(key);
        if (i < 0) {
            return null;
        }
        Object old = values.get(i);
        removeAt(i);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return (Iterator) new IndexedMapIterator(IndexedMap.this, (byte) 0);
            }

            @Override
            public int size() {
                return count;
            }
        };
    }
}
