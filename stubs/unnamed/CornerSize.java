// Stand-in for Compose foundation's CornerSize (renamed into package unnamed).
package unnamed;

public interface CornerSize {
    /** The corner radius in px for a shape whose smaller side is minDimension px. */
    float toPx(float minDimension, float density);
}
