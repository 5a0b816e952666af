// Stand-in for Compose UI unit's Dp (boxed) (renamed into package unnamed).
package unnamed;

public final class SizeVector {
    public final float value;

    public SizeVector(float value) {
        this.value = value;
    }

    /** DpSize.isUnspecified: both sides unspecified (NaN). */
    public static boolean isUnspecified(float width, float height) {
        return Float.isNaN(width) && Float.isNaN(height);
    }

    /** Dp.equals(a, b) on the raw values: NaN equals NaN. */
    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
