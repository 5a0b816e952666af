// Stand-in for Compose UI's TextUnit packing (renamed into package unnamed).
package unnamed;

public final class TextUnitBits {
    private TextUnitBits() {
    }

    /** The unit type: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
    public static long unitType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
