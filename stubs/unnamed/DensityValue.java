// Stand-in for Compose UI's Dp value class (renamed into package unnamed).
package unnamed;

/** A packed Dp/float value; value holds the float's raw bits. */
public final class DensityValue {
    public final long value;

    public DensityValue(long value) {
        this.value = value;
    }

    public static float toFloat(long value) {
        return Float.intBitsToFloat((int) value);
    }
}
