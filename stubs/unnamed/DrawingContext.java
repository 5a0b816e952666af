// Stand-in for Compose UI's DrawContext (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;

/** The transform is applied straight to the canvas being drawn on. */
public interface DrawingContext {
    Canvas transform();

    /** Width bits in the high 32, height bits in the low 32 (raw float bits). */
    long size();

    void setSize(long size);
}
