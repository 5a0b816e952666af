// Stand-in for Compose foundation's scroll clip shapes (VerticalScrollableClipShape/Horizontal) (renamed into package unnamed).
package unnamed;

import android.graphics.Path;

/** Clips only across the scroll direction: kind 0 vertical scrolling (clips left/right), 1 horizontal, 2 both ways unbounded. */
public final class ScrollClipShape implements Shape {
    public static final ScrollClipShape VERTICAL = new ScrollClipShape((byte) 0);
    public static final ScrollClipShape HORIZONTAL = new ScrollClipShape((byte) 1);

    public final byte kind;

    public ScrollClipShape(byte kind) {
        this.kind = kind;
    }

    @Override
    public Path outline(float width, float height, float density) {
        float big = 1.0e6f;
        Path p = new Path();
        if (kind == 0) {
            p.addRect(0, -big, width, height + big, Path.Direction.CW);
        } else if (kind == 1) {
            p.addRect(-big, 0, width + big, height, Path.Direction.CW);
        } else {
            p.addRect(-big, -big, width + big, height + big, Path.Direction.CW);
        }
        return p;
    }
}
