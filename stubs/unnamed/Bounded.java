// Stand-in for Compose UI's semantics node with bounds (renamed into package unnamed).
package unnamed;

public interface Bounded {
    RectBounds getBounds();
}
