// Stand-in for Compose UI graphics' DrawScope / ContentDrawScope (renamed into package unnamed).
package unnamed;

/**
 * Drawing at a node's size on the current canvas. Points and sizes are packed float pairs (x or
 * width in the high 32 bits); colours are Compose colour longs; TextUnits are TextUnits longs.
 */
public interface DrawScope {
    DrawContext getDrawContext();

    /** Size in px (packed floats). */
    long getSize();

    /** Centre of the size (packed floats). */
    long getCenter();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    /** Draws the content the current draw modifier wraps. */
    void drawContent();

    // ---- density conversions ----

    /** TextUnit (sp) to px. */
    float toPx(long textUnit);

    /** dp to px. */
    float toPx(float dp);

    int roundToPx(float dp);

    /** TextUnit (sp) to dp. */
    float toDp(long textUnit);

    /** px to dp. */
    float toDp(int px);

    /** px to dp. */
    float toDp(float px);

    /** dp to a TextUnit (sp). */
    long toSp(float dp);

    /** px to a TextUnit (sp). */
    long pxToSp(float px);

    /** DpSize to Size (px). */
    long toSize(long dpSize);

    /** Size (px) to DpSize. */
    long toDpSize(long size);

    // ---- drawing ----

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    void drawCircle(float radius, long center, long color);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawPath(PathHandle path, long color, DrawStyle style);

    void drawPath(PathHandle path, Brush brush, float alpha, DrawStyle style, int blendMode);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    /** The image's srcSize area at srcOffset scaled into dstSize at the origin. */
    void drawImage(ImageHandle image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** drawLine with its $default mask: bit 4 (16) leaves the cap at its default (butt). */
    static void drawLineFull(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLine(color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : cap);
    }

    /** drawRect with its defaults (mask): blend mode SrcOver (3). */
    static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        // The mask is ignored here, so topLeft, size and alpha are always used as passed, where
        // Compose fills in its defaults for the masked ones.
        scope.drawRect(color, topLeft, size, alpha, 3);
    }

    /** drawImage with its defaults (mask): the whole srcSize from the origin into dstSize. */
    static void drawImageDefault(DrawScope scope, ImageHandle image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // The mask is ignored, so srcSize and dstSize are used as passed, and both source and
        // destination always start at the origin.
        scope.drawImage(image, 0L, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }
}
