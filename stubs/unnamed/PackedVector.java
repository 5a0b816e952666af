// Stand-in for Compose UI geometry's Offset (packed float pair) (renamed into package unnamed).
package unnamed;

public final class PackedVector {
    public final long bits;

    public PackedVector(long bits) {
        this.bits = bits;
    }

    /** Offset's equals on the packed value. */
    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    /** Offset's toString: "Offset(x, y)" with one decimal, or "Offset.Unspecified" (both halves NaN). */
    public static String describe(long bits) {
        float x = Float.intBitsToFloat((int) (bits >> 32));
        float y = Float.intBitsToFloat((int) bits);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
