// Compose UI stand-in: a leaf measure policy that also draws the node's own content (text, icon, field).
package unnamed;

import android.graphics.Canvas;

public interface NodeContent {
    /** Draws the content in the inner link's coordinates (its size is wrapper.width/height). */
    void drawContent(Canvas canvas, NodeWrapper wrapper);

    default int intrinsicWidth(MeasuringScope scope) {
        return 0;
    }
}
