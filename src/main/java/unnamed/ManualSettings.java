/*
 * An immutable snapshot of the manual camera controls. An edit builds a new instance through copy,
 * and equals and hashCode cover every field, so an edit that changes nothing yields an equal
 * value.
 */
package unnamed;

/**
 * The manual camera settings of the camera screen: auto exposure or manual ISO and exposure time,
 * exposure compensation, auto focus or a manual distance, white balance, zoom and torch.
 */
public final class ManualSettings {
    public final boolean autoExposure;
    public final int iso;
    /**
     * Nanoseconds held in a long, because an int of nanoseconds tops out near 2.1 s.
     */
    public final long exposureNs;
    public final int exposureComp;
    public final boolean autoFocus;
    public final float focusDistance;
    /**
     * Held as a String and compared with Objects.equals, so a null white balance is a value of its
     * own.
     */
    public final String whiteBalance;
    public final float zoom;
    public final boolean flash;

    public ManualSettings(boolean autoExposure, int iso, long exposureNs, int exposureComp, boolean autoFocus,
                          float focusDistance, String whiteBalance, float zoom, boolean flash) {
        this.autoExposure = autoExposure;
        this.iso = iso;
        this.exposureNs = exposureNs;
        this.exposureComp = exposureComp;
        this.autoFocus = autoFocus;
        this.focusDistance = focusDistance;
        this.whiteBalance = whiteBalance;
        this.zoom = zoom;
        this.flash = flash;
    }

    /** A copy; each set bit of mask keeps that field (bit 0 autoExposure ... bit 8 flash). */
    public static ManualSettings copy(ManualSettings s, boolean autoExposure, int iso, long exposureNs,
                                      int exposureComp, boolean autoFocus, float focusDistance,
                                      String whiteBalance, float zoom, boolean flash, int mask) {
        // The same backwards mask as FrameSync.copy: a set bit keeps the old field. Example: 0x1FF
        // with bit 7 cleared is 0x17F, which keeps everything but zoom, so only the zoom argument
        // is used.
        return new ManualSettings(
                (mask & 0x1) != 0 ? s.autoExposure : autoExposure,
                (mask & 0x2) != 0 ? s.iso : iso,
                (mask & 0x4) != 0 ? s.exposureNs : exposureNs,
                (mask & 0x8) != 0 ? s.exposureComp : exposureComp,
                (mask & 0x10) != 0 ? s.autoFocus : autoFocus,
                (mask & 0x20) != 0 ? s.focusDistance : focusDistance,
                (mask & 0x40) != 0 ? s.whiteBalance : whiteBalance,
                (mask & 0x80) != 0 ? s.zoom : zoom,
                (mask & 0x100) != 0 ? s.flash : flash);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ManualSettings)) return false;
        ManualSettings m = (ManualSettings) o;
        // The floats use Float.compare rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0. That matches the Float hash codes that Objects.hash uses below.
        return autoExposure == m.autoExposure && iso == m.iso && exposureNs == m.exposureNs
                && exposureComp == m.exposureComp && autoFocus == m.autoFocus
                && Float.compare(focusDistance, m.focusDistance) == 0
                && java.util.Objects.equals(whiteBalance, m.whiteBalance) && Float.compare(zoom, m.zoom) == 0
                && flash == m.flash;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(autoExposure, iso, exposureNs, exposureComp, autoFocus, focusDistance,
                whiteBalance, zoom, flash);
    }
}
