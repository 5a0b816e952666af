package unnamed;

/**
 * Standard shared border strokes.
 */
public abstract class DefaultBorders {

    /** A bounded instance with unspecified width and color. */
    public static final BorderStroke filledBorder = new BorderStroke(true, Float.NaN, ColorUtil.UNSPECIFIED);
    /** An unbounded instance with unspecified width and color. */
    public static final BorderStroke emptyBorder = new BorderStroke(false, Float.NaN, ColorUtil.UNSPECIFIED);

    public static final CompositionLocal zeroSpec = new CompositionLocal(new LocalProvider((byte) 3), (byte) 0);

    /**
     * Bit 1 of the mask selects the bounded variant, bit 2 resets the width to NaN.
     * Default width and color reuse the shared instances.
     */
    public static BorderStroke borderOf(float borderWidth, int edges) {
        // Color is always the unspecified value here, so only the width and bit 1 decide the
        // result.
        long colorValue = ColorUtil.UNSPECIFIED;
        boolean filledEdge = (edges & 1) != 0;
        if ((edges & 2) != 0) {
            borderWidth = Float.NaN;
        }

        // When width and color match the shared instances, one of those is returned instead of a
        // new stroke.
        return (SizeVector.floatsEqual(borderWidth, Float.NaN) && LongComparator.equalLongs(colorValue, ColorUtil.UNSPECIFIED))
                ? (filledEdge ? filledBorder : emptyBorder)
                : new BorderStroke(filledEdge, borderWidth, colorValue);
    }
}
