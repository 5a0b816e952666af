package unnamed;

/**
 * Standard shared ripple factories.
 */
public abstract class DefaultBorders {

    /** A bounded instance with unspecified radius and color. */
    public static final BorderStroke defaultBoundedRipple = new BorderStroke(true, Float.NaN, ColorUtil.UNSPECIFIED);
    /** An unbounded instance with unspecified radius and color. */
    public static final BorderStroke defaultUnboundedRipple = new BorderStroke(false, Float.NaN, ColorUtil.UNSPECIFIED);

    public static final CompositionLocal LocalHapticFeedback = new CompositionLocal(new LocalProvider((byte) 3), (byte) 0);

    /**
     * Bit 1 of the mask selects the bounded variant, bit 2 resets the radius to NaN.
     * Default radius and color reuse the shared instances.
     */
    public static BorderStroke ripple(float radius, int mask) {
        // Color is always the unspecified value here, so only the radius and bit 1 decide the
        // result.
        long color = ColorUtil.UNSPECIFIED;
        boolean bounded = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            radius = Float.NaN;
        }

        // When radius and color match the shared instances, one of those is returned instead of a
        // new stroke.
        return (SizeVector.floatsEqual(radius, Float.NaN) && LongComparator.equalLongs(color, ColorUtil.UNSPECIFIED))
                ? (bounded ? defaultBoundedRipple : defaultUnboundedRipple)
                : new BorderStroke(bounded, radius, color);
    }
}
