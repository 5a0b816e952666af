/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so lookups, inserts and
 * removals binary-search the first count slots. Removal shifts nothing: it stores the DELETED
 * marker and sets hasGarbage. size, keyAt, valueAt and a put into a full array then compact the
 * live entries to the front before using positions. Capacity grows in steps taken from byte
 * buckets of 2^n - 12, divided by 8 bytes per slot.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Set while at least one slot in [0, count) may hold DELETED, and cleared by every compaction.
     */
    public boolean hasGarbage;
    /**
     * Counts the used slots, tombstones included, until a compaction drops them.
     */
    public int count;
    /**
     * Kept in ascending order over [0, count). Slots beyond count are spare capacity.
     */
    public long[] keys;
    public Object[] values;

    public LongObjectMap(int capacity) {
        // A capacity of zero shares the empty arrays. The first put then grows them: (0 + 1) * 8 =
        // 8 bytes fits the 20-byte bucket, giving 2 slots.
        if (capacity == 0) {
            this.keys = UiKit.EMPTY_LONGS;
            this.values = UiKit.EMPTY_OBJECTS;
            return;
        }
        // Round the byte size up to the next allocation bucket.
        int bytes = capacity * 8;
        for (int shift = 4; shift < 32; shift++) {
            int bucket = (1 << shift) - 12;
            if (bytes <= bucket) {
                bytes = bucket;
                break;
            }
        }
        int size = bytes / 8;
        this.keys = new long[size];
        this.values = new Object[size];
    }

    /**
     * Compacts first, so index counts only live entries in key order.
     */
    public final long keyAt(int index) {
        if (index >= 0) {
            int count = this.count;
            if (index < count) {
                if (this.hasGarbage) {
                    long[] keyArray = this.keys;
                    Object[] valueArray = this.values;
                    int live = 0;
                    for (int i = 0; i < count; i++) {
                        Object value = valueArray[i];
                        if (value != AppGlobals.DELETED) {
                            if (i != live) {
                                keyArray[live] = keyArray[i];
                                valueArray[live] = value;
                                valueArray[i] = null;
                            }
                            live++;
                        }
                    }
                    this.hasGarbage = false;
                    this.count = live;
                }
                // The compaction may have left index past the live entries.
                if (index < this.count) return this.keys[index];
            }
        }
        // Reached for any index outside 0..size()-1. 0L is returned only if indexOutOfBounds
        // returns normally.
        Debugger.indexOutOfBounds(ColorMath.concat("Expected index to be within 0..size()-1, but was ", index));
        return 0L;
    }

    public final void put(long key, Object value) {
        Object deleted = AppGlobals.DELETED;
        int found = UiKit.binarySearch(this.keys, this.count, key);
        // An existing key is overwritten in place. This also revives a slot holding DELETED for
        // the same key, and hasGarbage stays set.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // A negative search result is taken as the complement of the insertion point.
        int insertAt = ~found;
        int size = this.count;
        if (insertAt < size) {
            Object[] valueArray = this.values;
            // Reusing a tombstone at the insertion point keeps the order: the key there was larger
            // than the new key, and the key before it is smaller.
            if (valueArray[insertAt] == deleted) {
                this.keys[insertAt] = key;
                valueArray[insertAt] = value;
                return;
            }
        }
        // Compaction happens here only when the arrays are full, so a slot freed by removals can
        // avoid a growth step.
        if (this.hasGarbage) {
            long[] keyArray = this.keys;
            if (size >= keyArray.length) {
                Object[] valueArray = this.values;
                int live = 0;
                for (int i = 0; i < size; i++) {
                    Object item = valueArray[i];
                    if (item != deleted) {
                        if (i != live) {
                            keyArray[live] = keyArray[i];
                            valueArray[live] = item;
                            valueArray[i] = null;
                        }
                        live++;
                    }
                }
                this.hasGarbage = false;
                this.count = live;
                // Compaction moved entries, so the insertion point has to be searched again.
                insertAt = ~UiKit.binarySearch(this.keys, live, key);
            }
        }
        int current = this.count;
        if (current >= this.keys.length) {
            // Example: with 14 used slots out of 14, (14 + 1) * 8 = 120 bytes rounds up to the
            // 244-byte bucket, which gives 30 slots.
            int bytes = (current + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int bucket = (1 << shift) - 12;
                if (bytes <= bucket) {
                    bytes = bucket;
                    break;
                }
            }
            int newSize = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        int oldCount = this.count;
        // Shifts the entries from insertAt up to count one place right to open the slot. An append
        // at the end skips this step.
        if (oldCount - insertAt != 0) {
            long[] keyArray = this.keys;
            int shifted = insertAt + 1;
            ByteUtils.copyLongs(keyArray, keyArray, shifted, insertAt, oldCount);
            Object[] valueArray = this.values;
            ByteUtils.copyObjects(valueArray, valueArray, shifted, insertAt, this.count);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.count++;
    }

    public final void remove(long key) {
        // A missing key, or a key that is already removed, changes nothing. The slot is only
        // marked, and its key stays in place until compaction.
        int found = UiKit.binarySearch(this.keys, this.count, key);
        if (found >= 0) {
            Object[] valueArray = this.values;
            Object value = valueArray[found];
            Object deleted = AppGlobals.DELETED;
            if (value != deleted) {
                valueArray[found] = deleted;
                this.hasGarbage = true;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Copying both arrays keeps later puts and removes on either map from affecting the other.
        // The value objects themselves are shared.
        LongObjectMap copy = (LongObjectMap) super.clone();
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    public final int size() {
        // Compacts first, so the count returned covers live entries only.
        if (this.hasGarbage) {
            int total = this.count;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int live = 0;
            for (int i = 0; i < total; i++) {
                Object value = valueArray[i];
                if (value != AppGlobals.DELETED) {
                    if (i != live) {
                        keyArray[live] = keyArray[i];
                        valueArray[live] = value;
                        valueArray[i] = null;
                    }
                    live++;
                }
            }
            this.hasGarbage = false;
            this.count = live;
        }
        return this.count;
    }

    public final Object valueAt(int index) {
        if (index >= 0) {
            int count = this.count;
            if (index < count) {
                if (this.hasGarbage) {
                    long[] keyArray = this.keys;
                    Object[] valueArray = this.values;
                    int live = 0;
                    for (int i = 0; i < count; i++) {
                        Object value = valueArray[i];
                        if (value != AppGlobals.DELETED) {
                            if (i != live) {
                                keyArray[live] = keyArray[i];
                                valueArray[live] = value;
                                valueArray[i] = null;
                            }
                            live++;
                        }
                    }
                    this.hasGarbage = false;
                    this.count = live;
                }
                // The compaction may have left index past the live entries.
                if (index < this.count) return this.values[index];
            }
        }
        // Same bounds failure as in keyAt. null is returned only if indexOutOfBounds returns
        // normally.
        Debugger.indexOutOfBounds(ColorMath.concat("Expected index to be within 0..size()-1, but was ", index));
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts first, so the keyAt and valueAt calls in the loop never move entries,
        // and count then equals the number of live entries.
        if (size() <= 0) {
            return "{}";
        }
        // Reserves room for about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int total = this.count;
        for (int i = 0; i < total; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints as a placeholder, which avoids endless
            // recursion.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LongObjectMap() {
        // Ten requested slots become 14 after bucket rounding.
        this(10);
    }
}
