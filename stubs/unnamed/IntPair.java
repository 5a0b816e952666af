// Stand-in for Compose UI's IntSize/IntOffset packing helpers (renamed into package unnamed).
package unnamed;

/** Two ints packed in one long: first in the high 32 bits, second in the low 32. */
public final class IntPair {
    public final long packed;

    public IntPair(int first, int second) {
        this.packed = ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static int first(long packed) {
        return (int) (packed >> 32);
    }

    public static int second(long packed) {
        return (int) packed;
    }
}
