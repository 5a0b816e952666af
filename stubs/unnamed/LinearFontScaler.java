// Stand-in for Compose UI unit's LinearFontScaleConverter (renamed into package unnamed).
package unnamed;

public final class LinearFontScaler implements FontScaler {
    public final float scale;

    public LinearFontScaler(float scale) {
        this.scale = scale;
    }
}
