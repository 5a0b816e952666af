// Stand-in for androidx.collection's MutableIntSet (renamed into package unnamed).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * A set of ints exposing keys/metadata laid out as ScatterSet does, so the group scans
 * work: one metadata word per 8-slot group plus a sentinel word; a control byte below 128 marks a
 * full slot, 0x80 an empty one. The last group scans 7 slots.
 */
public final class IntKeySet {
    private final LinkedHashSet<Integer> items = new LinkedHashSet<>();
    public int[] keys = new int[0];
    public long[] metadata = new long[] {0x8080808080808080L, -1L};

    public IntKeySet() {
        rebuild();
    }

    public boolean add(int key) {
        boolean added = items.add(key);
        if (added) {
            rebuild();
        }
        return added;
    }

    public boolean contains(int key) {
        return items.contains(key);
    }

    private void rebuild() {
        int n = items.size();
        int groups = Math.max(1, (n + 1 + 7) / 8);
        keys = new int[groups * 8];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groups] = -1L;
        int slot = 0;
        for (Integer item : items) {
            keys[slot] = item;
            // Full slots get control byte 0, not the low 7 hash bits ScatterSet stores, so only
            // high-bit scans behave alike.
            metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
            slot++;
        }
    }
}
