// Stand-in for Compose UI unit's DensityWithConverter (LocalDensity value) (renamed into package unnamed).
package unnamed;

public final class DensityInfo implements LayoutParams {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale, FontScaler converter) {
        this.density = density;
        // converter is ignored here, while Compose uses it for sp-to-dp conversion.
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
