/*
 * Maps each DrawTarget call onto an android.graphics.Canvas, which it takes from
 * CanvasSource.canvas when the painter is built. Most methods forward their arguments unchanged.
 * Points packed into a long hold x as float bits in the high 32 bits and y in the low 32 bits. The
 * image-rect offsets and sizes pack plain ints in the same layout. drawImageRect creates two Rects
 * on its first use and reuses them, so each call overwrites the previous call's rectangles.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasPainter implements DrawTarget {

    public Rect srcRect;
    public Rect dstRect;
    public Canvas canvas;

    public CanvasPainter() {
        // The canvas is read once, here, so a later change to CanvasSource.canvas reaches this
        // painter only if this public field is reassigned.
        canvas = CanvasSource.canvas;
    }

    @Override
    public void drawImage(ImageHandle image, PaintHandle paint) {
        // The bitmap is drawn at the origin, so where it lands depends only on the transform set
        // earlier through translate, scale, rotate or concat.
        canvas.drawBitmap(ScrollFade.toBitmap(image), 0.0f, 0.0f, paint.platformPaint);
    }

    @Override
    public void scale(float x, float y) {
        canvas.scale(x, y);
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void drawCircle(float radius, long centerPacked, PaintHandle paint) {
        // Radius comes first in the signature but third for the canvas; a center packed from 10f
        // and 20f draws at (10, 20).
        canvas.drawCircle(
                Float.intBitsToFloat((int) (centerPacked >> 32)),
                Float.intBitsToFloat((int) (centerPacked & 0xFFFFFFFFL)),
                radius, paint.platformPaint);
    }

    @Override
    public void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, PaintHandle paint) {
        // The two Rects are created together on first use and then reused, so checking srcRect
        // alone is enough.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        // These halves are ints, not float bits; for example offset (10, 20), size (30, 40) and
        // destination size (100, 50) give source (10, 20, 40, 60) and destination (0, 0, 100, 50),
        // so the bitmap region is scaled to fit.
        int srcLeft = (int) (srcOffset >> 32);
        int srcTop = (int) (srcOffset & 0xFFFFFFFFL);
        int srcWidth = (int) (srcSize >> 32);
        int srcHeight = (int) (srcSize & 0xFFFFFFFFL);
        int dstWidth = (int) (dstSize >> 32);
        int dstHeight = (int) (dstSize & 0xFFFFFFFFL);

        srcRect.set(srcLeft, srcTop, srcLeft + srcWidth, srcTop + srcHeight);
        dstRect.set(0, 0, dstWidth, dstHeight);

        canvas.drawBitmap(ScrollFade.toBitmap(image), srcRect, dstRect, paint.platformPaint);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int operation) {
        // Only operation 0 selects DIFFERENCE; any other value, including unknown ones,
        // intersects.
        canvas.clipRect(left, top, right, bottom,
                operation == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    @Override
    public void drawPath(PathHandle path, PaintHandle paint) {
        if (!(path instanceof PathHandle)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // drawPath and drawRect turn the paint into a framework paint through
        // StateFactory.toFrameworkPaint, while the other draw calls read paint.platformPaint
        // directly.
        canvas.drawPath(path.platformPath, StateFactory.toFrameworkPaint(paint));
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHandle paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.platformPaint);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void drawLine(long startPacked, long endPacked, PaintHandle paint) {
        canvas.drawLine(
                Float.intBitsToFloat((int) (startPacked >> 32)),
                Float.intBitsToFloat((int) (startPacked & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (endPacked >> 32)),
                Float.intBitsToFloat((int) (endPacked & 0xFFFFFFFFL)),
                paint.platformPaint);
    }

    @Override
    public void disableZ() {
        canvas.disableZ();
    }

    @Override
    public void saveLayer(RectBounds bounds, PaintHandle paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.platformPaint, 31);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHandle paint) {
        canvas.drawRect(left, top, right, bottom, StateFactory.toFrameworkPaint(paint));
    }

    @Override
    public void concat(float[] matrix) {
        // An identity matrix is skipped entirely; any other matrix allocates a new Matrix on every
        // call, filled from the float array.
        if (!ComposeStateFactory.isIdentity(matrix)) {
            Matrix frameworkMatrix = new Matrix();
            CameraUtils.fillMatrix(frameworkMatrix, matrix);
            canvas.concat(frameworkMatrix);
        }
    }

    @Override
    public void enableZ() {
        canvas.enableZ();
    }

    @Override
    public void clipPath(PathHandle path) {
        if (!(path instanceof PathHandle)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Unlike clipRect, the path clip always intersects with the current clip.
        canvas.clipPath(path.platformPath, Region.Op.INTERSECT);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHandle paint) {
        // useCenter is false, so only the arc itself is drawn, not a wedge closed back to the
        // oval's center.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.platformPaint);
    }
}
