// Stand-in for Compose UI's IntSize / IntOffset packing helpers (renamed into package unnamed).
package unnamed;

/** Two ints in one long: x (or width) in the high 32 bits, y (or height) in the low 32 bits. */
public final class PackedSize {
    private PackedSize() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** IntOffset.toString. */
    public static String format(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ")";
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }
}
