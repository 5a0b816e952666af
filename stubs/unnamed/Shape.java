// Stand-in for Compose UI graphics' Shape (renamed into package unnamed).
package unnamed;

import android.graphics.Path;

/**
 * Unlike Compose's Shape, no layout direction is passed.
 */
public interface Shape {
    /** The outline of a width x height area in px, or null for the plain rectangle. */
    Path outline(float width, float height, float density);
}
