// Stand-in for Compose UI unit's Dp (boxed) (renamed into package unnamed).
package unnamed;

public final class SizeVector {
    public final float value;

    public SizeVector(float value) {
        this.value = value;
    }

    /** Dp.equals(a, b) on the raw values: NaN equals NaN. */
    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
