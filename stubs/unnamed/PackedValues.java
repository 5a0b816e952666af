// Stand-in for Compose's packed-value equality helper: the equals of a value class over a long (Color, Size, IntSize/IntOffset, TextUnit, TextUnitType) (renamed into package unnamed).
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
