// Stand-in for Compose UI graphics' Paint (AndroidPaint) (renamed into package unnamed).
package unnamed;

import android.graphics.Paint;

/** Wraps an android Paint; colours are Compose colour longs (see ColorUtil). Style 0 fill, 1 stroke. */
public final class PaintHandle {
    public final Paint platformPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        platformPaint.setColor(ColorUtil.toArgb(color));
    }

    public void setStrokeWidth(float width) {
        platformPaint.setStrokeWidth(width);
    }

    public void setStyle(int style) {
        platformPaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
