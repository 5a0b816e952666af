// Stand-in for Compose UI graphics' ColorFilter (renamed into package unnamed).
package unnamed;

public final class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }

    /** ColorFilter.tint(color): the colour over the content's alpha. */
    public static ColorFilter tint(long color) {
        return new ColorFilter(new android.graphics.PorterDuffColorFilter(ColorUtil.toArgb(color), android.graphics.PorterDuff.Mode.SRC_IN));
    }
}
