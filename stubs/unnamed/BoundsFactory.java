// Stand-in for Compose UI's Rect conversions and a pruned restart body (renamed into package unnamed).
package unnamed;

import android.graphics.RectF;

public final class BoundsFactory {
    private BoundsFactory() {}

    /** android.graphics.RectF -> Compose Rect. */
    public static RectBounds toBounds(RectF rect) {
        return new RectBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Restart body of a composable taking a RetryPolicy; the composable was pruned, nothing to emit. */
    public static void render(RetryPolicy policy, Composer composer, int changed) {
    }
}
