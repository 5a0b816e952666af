// Stand-in for Compose UI graphics' Oklab matrices (no job converts colours; left zero): only what its callers use.
package unnamed;

public final class LabMatrices {
    public static final float[] labToLms = new float[9];
    public static final float[] lmsToXyz = new float[9];
    public static final float[] xyzToLms = new float[9];
    public static final float[] lmsToLab = new float[9];
}
