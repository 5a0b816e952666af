// Stand-in for Compose UI graphics' Canvas interface (renamed into package unnamed).
package unnamed;

public interface DrawTarget {
    /**
     * Unlike Compose's Canvas.drawImage, this takes no top-left offset argument.
     */
    void drawImage(ImageHandle image, PaintHandle paint);

    void scale(float x, float y);

    void rotate(float degrees);

    void drawCircle(float radius, long centerPacked, PaintHandle paint);

    void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, PaintHandle paint);

    void clipRect(float left, float top, float right, float bottom, int operation);

    void translate(float x, float y);

    void drawPath(PathHandle path, PaintHandle paint);

    void restore();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHandle paint);

    void save();

    void drawLine(long startPacked, long endPacked, PaintHandle paint);

    void disableZ();

    void saveLayer(RectBounds bounds, PaintHandle paint);

    void drawRect(float left, float top, float right, float bottom, PaintHandle paint);

    void concat(float[] matrix);

    void enableZ();

    void clipPath(PathHandle path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHandle paint);
}
