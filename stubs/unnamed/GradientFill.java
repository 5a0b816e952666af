// Stand-in for Compose UI graphics' Brush.linearGradient / horizontalGradient / verticalGradient (renamed into package unnamed).
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/** Evenly spaced colour stops along a direction: 0 horizontal, 1 vertical, 2 diagonal (top-left to bottom-right). */
public final class GradientFill extends Brush {
    public final long[] colors;
    public final int direction;

    public GradientFill(long[] colors, int direction) {
        this.colors = colors;
        this.direction = direction;
    }

    @Override
    public void applyTo(Paint paint, float width, float height) {
        int[] argb = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            argb[i] = ColorUtil.toArgb(colors[i]);
        }
        float x1 = direction == 1 ? 0 : width;
        float y1 = direction == 0 ? 0 : height;
        paint.setColor(0xFF000000);
        paint.setShader(new LinearGradient(0, 0, x1, y1, argb, null, Shader.TileMode.CLAMP));
    }
}
