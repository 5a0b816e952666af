// Stand-in for Compose foundation's spline tables (FlingCalculator reads them): only what the first-commit files call.
package unnamed;

public final class FloatTables {
    public static final float[] VALUES = new float[101];
}
