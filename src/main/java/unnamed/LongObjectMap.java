package unnamed;

import java.util.Arrays;

/**
 * Map with keys sorted ascending in keys and their values in the same positions of values. Removal
 * leaves AppGlobals.DELETED in the value slot. count includes those slots until a compaction drops
 * them, which keyAt, valueAt, size and a full put do.
 */
public final class LongObjectMap implements Cloneable {
    public boolean hasGarbage;
    public int count;
    public long[] keys;
    public Object[] values;

    /**
     * Capacity 0 shares the empty arrays. Otherwise the slot count is rounded up through byte
     * buckets of (1 << n) - 12. For example 10 entries is 80 bytes, which fits the 116 bucket,
     * giving 14 slots.
     */
    public LongObjectMap(int i) {
        if (i == 0) {
            this.keys = UiKit.EMPTY_LONGS;
            this.values = UiKit.EMPTY_OBJECTS;
            return;
        }
        // Round the byte size up to the next allocation bucket.
        int bytes = i * 8;
        for (int i2 = 4; i2 < 32; i2++) {
            int bucket = (1 << i2) - 12;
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
     * Compacts first, so i counts only live entries in key order.
     */
    public final long keyAt(int i) {
        if (i >= 0) {
            int count = this.count;
            if (i < count) {
                if (this.hasGarbage) {
                    long[] jArr = this.keys;
                    Object[] objArr = this.values;
                    int i3 = 0;
                    for (int i4 = 0; i4 < count; i4++) {
                        Object obj = objArr[i4];
                        if (obj != AppGlobals.DELETED) {
                            if (i4 != i3) {
                                jArr[i3] = jArr[i4];
                                objArr[i3] = obj;
                                objArr[i4] = null;
                            }
                            i3++;
                        }
                    }
                    this.hasGarbage = false;
                    this.count = i3;
                }
                // The compaction may have left i past the live entries.
                if (i < this.count) return this.keys[i];
            }
        }
        Debugger.indexOutOfBounds(ColorMath.concat("Expected index to be within 0..size()-1, but was ", i));
        return 0L;
    }

    /**
     * An existing key has its value replaced. A deleted slot at the insertion point is reused for
     * the new key without shifting anything.
     */
    public final void put(long j, Object obj) {
        Object obj2 = AppGlobals.DELETED;
        int iK = UiKit.binarySearch(this.keys, this.count, j);
        if (iK >= 0) {
            this.values[iK] = obj;
            return;
        }
        int iInsertAt = ~iK;
        int i4 = this.count;
        if (iInsertAt < i4) {
            Object[] objArr = this.values;
            if (objArr[iInsertAt] == obj2) {
                this.keys[iInsertAt] = j;
                objArr[iInsertAt] = obj;
                return;
            }
        }
        // Compacts only when there is garbage and the arrays are full. The insertion point is then
        // searched again, because entries have moved.
        if (this.hasGarbage) {
            long[] jArr = this.keys;
            if (i4 >= jArr.length) {
                Object[] objArr = this.values;
                int i6 = 0;
                for (int i7 = 0; i7 < i4; i7++) {
                    Object obj3 = objArr[i7];
                    if (obj3 != obj2) {
                        if (i7 != i6) {
                            jArr[i6] = jArr[i7];
                            objArr[i6] = obj3;
                            objArr[i7] = null;
                        }
                        i6++;
                    }
                }
                this.hasGarbage = false;
                this.count = i6;
                iInsertAt = ~UiKit.binarySearch(this.keys, i6, j);
            }
        }
        int current = this.count;
        // Grows through the same buckets. For example, full at 14 gives 15 * 8 = 120 bytes, which
        // fits the 244 bucket, giving 30 slots.
        if (current >= this.keys.length) {
            int bytes = (current + 1) * 8;
            for (int i2 = 4; i2 < 32; i2++) {
                int bucket = (1 << i2) - 12;
                if (bytes <= bucket) {
                    bytes = bucket;
                    break;
                }
            }
            int newSize = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        int i8 = this.count;
        // Entries from the insertion point onward move up one slot to keep the keys sorted.
        if (i8 - iInsertAt != 0) {
            long[] jArr2 = this.keys;
            int i9 = iInsertAt + 1;
            ByteUtils.copyLongs(jArr2, jArr2, i9, iInsertAt, i8);
            Object[] objArr2 = this.values;
            ByteUtils.copyObjects(objArr2, objArr2, i9, iInsertAt, this.count);
        }
        this.keys[iInsertAt] = j;
        this.values[iInsertAt] = obj;
        this.count++;
    }

    /**
     * A missing or already-deleted key does nothing. The key stays in place so the keys remain
     * sorted for binary search.
     */
    public final void remove(long j) {
        int iK = UiKit.binarySearch(this.keys, this.count, j);
        if (iK >= 0) {
            Object[] objArr = this.values;
            Object obj = objArr[iK];
            Object obj2 = AppGlobals.DELETED;
            if (obj != obj2) {
                objArr[iK] = obj2;
                this.hasGarbage = true;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy gets its own arrays, so later puts and removes do not affect the original. The
        // value objects themselves are shared.
        LongObjectMap longObjectMap = (LongObjectMap) super.clone();
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    /**
     * Compacts so the result counts only live entries.
     */
    public final int size() {
        if (this.hasGarbage) {
            int i = this.count;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (obj != AppGlobals.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.hasGarbage = false;
            this.count = i2;
        }
        return this.count;
    }

    public final Object valueAt(int i) {
        if (i >= 0) {
            int count = this.count;
            if (i < count) {
                if (this.hasGarbage) {
                    long[] jArr = this.keys;
                    Object[] objArr = this.values;
                    int i3 = 0;
                    for (int i4 = 0; i4 < count; i4++) {
                        Object obj = objArr[i4];
                        if (obj != AppGlobals.DELETED) {
                            if (i4 != i3) {
                                jArr[i3] = jArr[i4];
                                objArr[i3] = obj;
                                objArr[i4] = null;
                            }
                            i3++;
                        }
                    }
                    this.hasGarbage = false;
                    this.count = i3;
                }
                // The compaction may have left i past the live entries.
                if (i < this.count) return this.values[i];
            }
        }
        Debugger.indexOutOfBounds(ColorMath.concat("Expected index to be within 0..size()-1, but was ", i));
        return null;
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // Starts with room for about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object objE = valueAt(i2);
            // A map stored inside itself is written as "(this Map)" so toString does not call
            // itself.
            if (objE != this) {
                sb.append(objE);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Default capacity 10, which rounds to 14 slots.
     */
    public LongObjectMap() {
        this(10);
    }
}
