// Stand-in for Compose UI graphics' EmptyCanvas holder (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;

/** The placeholder canvas a CanvasPainter starts with, until the draw pass sets its canvas. */
public final class CanvasSource {
    public static final Canvas canvas = new Canvas();

    private CanvasSource() {
    }
}
