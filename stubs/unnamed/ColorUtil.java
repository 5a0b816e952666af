// Stand-in for Compose UI graphics' Color helpers (Color(...), Color.Black/White/Unspecified, copy(alpha)) (renamed into package unnamed).
package unnamed;

/**
 * Colours are Compose colour longs: an sRGB colour is its 32-bit ARGB in the high 32 bits
 * (argb << 32); UNSPECIFIED is 16.
 */
public final class ColorUtil {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = color(0xFF000000L);
    public static final long WHITE = color(0xFFFFFFFFL);
    public static final ColorSpace SRGB = new ColorSpace("sRGB", 3L, 0) {
    };
    public final long value;

    public ColorUtil(long value) {
        this.value = value;
    }

    public static ColorSpace colorSpace(long color) {
        // Always sRGB, even for UNSPECIFIED, whose Compose colour space is
        // ColorSpaces.Unspecified.
        return SRGB;
    }

    /** The colour with this ARGB value (e.g. 0xDD1E2028L). */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The colour with this ARGB int. */
    public static long hex8(int argb) {
        return color(argb & 0xFFFFFFFFL);
    }

    public static long fromComponents(int alpha, int red, int green, int blue) {
        return color(((long) (alpha & 255) << 24) | ((red & 255) << 16) | ((green & 255) << 8) | (blue & 255));
    }

    /** Color(red, green, blue, alpha, colorSpace), components 0..1 (the stand-in keeps sRGB). */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        // Ranges go unchecked, unlike Compose's Color, which throws: red 1.2 rounds to 306, kept
        // as 306 & 255 = 50.
        return fromComponents(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }

    /** The android ARGB int of a colour; UNSPECIFIED gives transparent. */
    public static int toArgb(long color) {
        if (color == UNSPECIFIED) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** The same colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }
}
