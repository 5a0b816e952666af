// Stand-in for kotlin.collections.AbstractList.Companion's range checks (renamed into package unnamed).
package unnamed;

public final class RangeChecks {
    private RangeChecks() {
    }

    /** checkRangeIndexes: 0 <= from <= to <= size. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }
}
