// Stand-in for Compose UI graphics' SolidColor brush (renamed into package unnamed).
package unnamed;

import android.graphics.Paint;

public final class SolidFill extends Brush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(Paint paint, float width, float height) {
        paint.setShader(null);
        paint.setColor(ColorUtil.toArgb(value));
    }
}
