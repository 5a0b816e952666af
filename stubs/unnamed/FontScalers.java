// Stand-in for Compose UI unit's FontScaleConverterFactory (renamed into package unnamed).
package unnamed;

public final class FontScalers {
    private FontScalers() {
    }

    /** No non-linear tables are kept: every scale falls back to the linear converter (null). */
    public static FontScaler forScale(float scale) {
        return null;
    }
}
