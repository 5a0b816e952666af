// Stand-in for Compose runtime's single-subscriber snapshotFlow manager (renamed into package unnamed).
package unnamed;

import java.util.Arrays;

/** One subscriber: the first state read is kept in value, the rest in values. */
public final class SingleScopeManager extends ObserverManager {
    public WatchScope scope;
    public Object value;
    public ValueSet values;

    @Override
    public void record(Object state, WatchScope scope) {
        this.scope = scope;
        if (value == null) {
            value = state;
        } else if (value != state) {
            if (values == null) {
                values = new ValueSet();
            }
            values.add(state);
        }
    }

    @Override
    public void dispose() {
        scope = null;
        value = null;
        values = null;
    }

    /**
     * androidx.collection's ScatterSet layout: elements in slots, one metadata byte per slot
     * (below 128 = occupied), eight per long, plus one trailing word.
     */
    public static final class ValueSet {
        public Object[] elements = new Object[7];
        public long[] metadata = newMetadata(7);

        static long[] newMetadata(int capacity) {
            long[] words = new long[(capacity + 1 + 7) / 8 + 1];
            Arrays.fill(words, 0x8080808080808080L);
            return words;
        }

        public void add(Object element) {
            int free = -1;
            for (int i = 0; i < elements.length; i++) {
                boolean used = ((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128L;
                if (used && elements[i] == element) {
                    return;
                }
                if (!used && free < 0) {
                    free = i;
                }
            }
            if (free < 0) {
                Object[] old = elements;
                long[] oldMeta = metadata;
                elements = new Object[old.length * 2 + 1];
                metadata = newMetadata(elements.length);
                for (int i = 0; i < old.length; i++) {
                    if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128L) {
                        put(i, old[i]);
                    }
                }
                free = old.length;
            }
            put(free, element);
        }

        private void put(int slot, Object element) {
            elements[slot] = element;
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) (element.hashCode() & 0x7F) << shift);
        }
    }
}
