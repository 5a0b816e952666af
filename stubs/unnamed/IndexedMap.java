// Stand-in for kotlin.collections.builders.MapBuilder (buildMap { }) (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An insertion-ordered map kept as parallel key/value lists (count entries). Once built it is
 * read-only: checkMutable throws.
 */
public final class IndexedMap {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int count;
    public boolean isReadOnly;

    public void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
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

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        count = 0;
    }
}
