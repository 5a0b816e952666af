// Stand-in for Compose UI unit's TextUnit (sp/em packed in a long) (renamed into package unnamed).
package unnamed;

/** A text unit: type in the high 32 bits (0 unspecified, 1 sp, 2 em), the float value's bits in the low 32. */
public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    private TextUnits() {
    }

    public static long sp(int value) {
        return spExact(value);
    }

    public static long spExact(double value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** The unit type: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
    public static long unitType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    public static boolean isSp(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == SP;
    }

    public static boolean isEm(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == EM;
    }

    public static boolean isUnspecified(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == 0L;
    }

    /** sp to px with the host's density and font scale. */
    public static float toPx(long unit) {
        return value(unit) * LayoutNode.density * LayoutNode.fontScale;
    }
}
