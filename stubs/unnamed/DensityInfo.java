// Stand-in for Compose UI unit's DensityWithConverter (LocalDensity value) (renamed into package unnamed).
package unnamed;

public final class DensityInfo {
    public final float density;
    public final float fontScale;
    public final FontScaler converter;

    public DensityInfo(float density, float fontScale, FontScaler converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
