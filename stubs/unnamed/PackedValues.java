// Stand-in for Compose's packed-value (Color/ULong) equality helper (renamed into package unnamed).
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
