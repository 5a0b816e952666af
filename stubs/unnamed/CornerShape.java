// Stand-in for Compose foundation's RoundedCornerShape (renamed into package unnamed).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class CornerShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Path outline(float width, float height, float density) {
        float min = Math.min(width, height);
        float half = min / 2f;
        float a = Math.min(half, topStart.toPx(min, density));
        float b = Math.min(half, topEnd.toPx(min, density));
        float c = Math.min(half, bottomEnd.toPx(min, density));
        float d = Math.min(half, bottomStart.toPx(min, density));
        Path path = new Path();
        // Start corners always go on the left here, while Compose's RoundedCornerShape swaps start
        // and end corners in right-to-left layouts.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{a, a, b, b, c, c, d, d}, Path.Direction.CW);
        return path;
    }
}
