// Stand-in for Compose UI's VectorKt.DefaultFillType (renamed into package unnamed).
package unnamed;

public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFill = 0;

    private VectorDefaults() {
    }
}
