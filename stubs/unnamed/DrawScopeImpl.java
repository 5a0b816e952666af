// Stand-in for Compose UI graphics' CanvasDrawScope (renamed into package unnamed).
package unnamed;

import android.graphics.Paint;

/** Draws on params.canvas (a CanvasPainter over an android Canvas) at params.size. */
public final class DrawScopeImpl implements DrawScope {
    public final DrawParams params = new DrawParams();
    public final DrawContext drawContext = new DrawContext(this);

    public DrawScopeImpl() {
        params.layoutDirection = LayoutDirection.Ltr;
    }

    @Override
    public DrawContext getDrawContext() {
        return drawContext;
    }

    @Override
    public long getSize() {
        return params.size;
    }

    @Override
    public long getCenter() {
        return DrawScope.packFloats(SizeUtil.width(params.size) / 2f, SizeUtil.height(params.size) / 2f);
    }

    @Override
    public float getDensity() {
        return params.density != null ? params.density.getDensity() : LayoutNode.density;
    }

    @Override
    public float getFontScale() {
        return params.density != null ? params.density.getFontScale() : LayoutNode.fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return params.layoutDirection;
    }

    /**
     * Draws nothing here; in Compose, the scope handed to a draw modifier draws the wrapped
     * content.
     */
    @Override
    public void drawContent() {
    }

    @Override
    public float toPx(long textUnit) {
        return TextUnits.value(textUnit) * getFontScale() * getDensity();
    }

    @Override
    public float toPx(float dp) {
        return dp * getDensity();
    }

    @Override
    public int roundToPx(float dp) {
        // A NaN gives 0 through Math.round, where Kotlin's roundToInt in Compose throws; positive
        // infinity gives Integer.MAX_VALUE in both.
        return Math.round(toPx(dp));
    }

    @Override
    public float toDp(long textUnit) {
        return TextUnits.value(textUnit) * getFontScale();
    }

    @Override
    public float toDp(int px) {
        return px / getDensity();
    }

    @Override
    public float toDp(float px) {
        return px / getDensity();
    }

    @Override
    public long toSp(float dp) {
        return TextUnits.spExact(dp / getFontScale());
    }

    @Override
    public long pxToSp(float px) {
        return toSp(toDp(px));
    }

    @Override
    public long toSize(long dpSize) {
        return DrawScope.packFloats(toPx(SizeUtil.width(dpSize)), toPx(SizeUtil.height(dpSize)));
    }

    @Override
    public long toDpSize(long size) {
        return DrawScope.packFloats(toDp(SizeUtil.width(size)), toDp(SizeUtil.height(size)));
    }

    /**
     * A paint for brush (or, when null, nothing set: the caller sets the colour) with the style,
     * alpha multiplier, colour filter; blend mode 3 is SrcOver, filter quality 1 smooths bitmaps.
     */
    public PaintHandle createPaint(Brush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        // blendMode is never put on the paint here, unlike Compose's CanvasDrawScope, which sets
        // it, so every shape draws as SrcOver.
        PaintHandle handle = new PaintHandle();
        Paint p = handle.platformPaint;
        if (brush != null) {
            brush.applyTo(p, SizeUtil.width(params.size), SizeUtil.height(params.size));
        }
        if (alpha < 1f) {
            p.setAlpha(Math.round(p.getAlpha() * Math.max(0f, alpha)));
        }
        applyStyle(p, style);
        if (colorFilter != null) {
            p.setColorFilter(colorFilter.nativeFilter);
        }
        p.setFilterBitmap(filterQuality != 0);
        return handle;
    }

    private static void applyStyle(Paint p, DrawStyle style) {
        if (style != null && style.isStroke()) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(style.width);
            p.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        } else {
            p.setStyle(Paint.Style.FILL);
        }
    }

    private PaintHandle colorPaint(long color, DrawStyle style) {
        return createPaint(new SolidFill(color), style, 1f, null, 3, 1);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        float x = SizeUtil.width(topLeft);
        float y = SizeUtil.height(topLeft);
        params.canvas.drawRect(x, y, x + SizeUtil.width(size), y + SizeUtil.height(size), createPaint(new SolidFill(color), DrawStyle.FILL, alpha, null, blendMode, 1));
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
        float x = SizeUtil.width(topLeft);
        float y = SizeUtil.height(topLeft);
        params.canvas.drawRoundRect(x, y, x + SizeUtil.width(size), y + SizeUtil.height(size),
                SizeUtil.width(cornerRadius), SizeUtil.height(cornerRadius), colorPaint(color, DrawStyle.FILL));
    }

    @Override
    public void drawCircle(float radius, long center, long color) {
        params.canvas.drawCircle(radius, center, colorPaint(color, DrawStyle.FILL));
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        // A zero width is a hairline in Compose; here it is raised to 0.0001 px so that DrawStyle
        // still counts it as a stroke and not a fill.
        params.canvas.drawLine(start, end, colorPaint(color, new DrawStyle(Math.max(strokeWidth, 0.0001f), cap)));
    }

    @Override
    public void drawPath(PathHandle path, long color, DrawStyle style) {
        params.canvas.drawPath(path, colorPaint(color, style));
    }

    @Override
    public void drawPath(PathHandle path, Brush brush, float alpha, DrawStyle style, int blendMode) {
        params.canvas.drawPath(path, createPaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        float x = SizeUtil.width(topLeft);
        float y = SizeUtil.height(topLeft);
        params.canvas.drawArc(x, y, x + SizeUtil.width(size), y + SizeUtil.height(size), startAngle, sweepAngle, colorPaint(color, style));
    }

    @Override
    public void drawImage(ImageHandle image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        params.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, createPaint(null, DrawStyle.FILL, alpha, colorFilter, 3, filterQuality));
    }
}
