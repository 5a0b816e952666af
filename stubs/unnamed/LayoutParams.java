// Stand-in for Compose UI unit's Density (renamed into package unnamed).
package unnamed;

/** Pixels per dp and the font scale; the defaults read the host's values. */
public interface LayoutParams {
    default float getDensity() {
        return LayoutNode.density;
    }

    default float getFontScale() {
        return LayoutNode.fontScale;
    }

    /** Density.toDp(px) as the raw bits of the dp float (how DpSize packs it). */
    default int convert(int px) {
        return Float.floatToRawIntBits(px / getDensity());
    }
}
