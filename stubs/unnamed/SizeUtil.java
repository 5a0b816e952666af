// Stand-in for Compose UI geometry's Size helpers (width, height, toString) (renamed into package unnamed).
package unnamed;

/** A Size packs the float bits of width (high 32) and height (low 32). */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    /**
     * Unlike Compose's Size toString, values are not rounded to one decimal and there is no
     * Size.Unspecified case.
     */
    public static String format(long size) {
        return "Size(" + width(size) + ", " + height(size) + ")";
    }
}
