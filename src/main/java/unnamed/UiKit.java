// Stand-in, started by the kotlin helper with only what TaggedHolder.kt needs; its owner extends it.
package unnamed;

public final class UiKit {
    private UiKit() {
    }

    /** androidx.collection's ContainerHelpers.EMPTY_LONGS / EMPTY_OBJECTS, shared by empty maps. */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * androidx.collection's ContainerHelpers.binarySearch over the first size keys: the index of
     * key, or the bitwise complement of where it would be inserted.
     */
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum without overflow, even when lo + hi passes
            // Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: lo is the insertion point. Keys {10, 20, 30}, size 3, key 25 ends with lo = 2
        // and returns ~2 = -3; a caller gets 2 back with ~result. Size 0 returns ~0 = -1.
        return ~lo;
    }

    /** material-icons' cached Icons.Outlined.Add, built by AccountScreens' static initializer. */
    public static VectorIcon addIcon;
}
