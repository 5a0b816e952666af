package unnamed;

/**
 * Factories for shapes that use the same corner size on all four corners.
 */
public abstract class RoundedShapes {
    /** Shape with every corner at 50%. */
    public static final CornerShape defaultShape = createDefaultShape();

    /**
     * Builds defaultShape once at class load; each call returns a new instance.
     */
    public static final CornerShape createDefaultShape() {
        PercentCornerSize pill50 = new PercentCornerSize(50.0F);
        // One corner object is shared by all four corners; 50 here is a percentage, not a fixed
        // size.
        return new CornerShape(pill50, pill50, pill50, pill50);
    }

    /** Shape with every corner at the given fixed size. */
    public static final CornerShape createRoundedShape(float size) {
        FixedCornerSize radius = new FixedCornerSize(size);
        return new CornerShape(radius, radius, radius, radius);
    }
}
