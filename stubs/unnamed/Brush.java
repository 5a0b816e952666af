// Stand-in for Compose UI graphics' Brush (renamed into package unnamed).
package unnamed;

import android.graphics.Paint;

/** Sets up a paint to fill an area of the given size. */
public abstract class Brush {
    public abstract void applyTo(Paint paint, float width, float height);
}
