// Stand-in for androidx.collection's MutableScatterSet (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A set of objects compared by equals, exposing elements/metadata laid out as ScatterSet does so
 * the group scans work: metadata has one word per 8-slot group plus a sentinel word;
 * a control byte below 128 marks a full slot, 0x80 an empty one. The last group scans 7 slots.
 */
public class IdentitySet {
    public static final IdentitySet EMPTY = new IdentitySet();
    private final ArrayList<Object> items = new ArrayList<>();
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L, -1L};

    public IdentitySet() {
        rebuild();
    }

    /** Adds value; true when it was not there. */
    public boolean add(Object value) {
        if (items.contains(value)) {
            return false;
        }
        items.add(value);
        rebuild();
        return true;
    }

    public void clear() {
        items.clear();
        rebuild();
    }

    private void rebuild() {
        int n = items.size();
        int groups = Math.max(1, (n + 1 + 7) / 8);
        elements = new Object[groups * 8];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groups] = -1L;
        int slot = 0;
        for (Object item : items) {
            int g = slot >> 3;
            int s = slot & 7;
            if (g == groups - 1 && s == 7) {
                break;
            }
            elements[slot] = item;
            // A full slot's control byte is always 0 here, where ScatterSet stores the low 7 hash
            // bits, so only scans that test the high bit work alike.
            metadata[g] &= ~(0xFFL << (s * 8));
            slot++;
        }
    }
}
