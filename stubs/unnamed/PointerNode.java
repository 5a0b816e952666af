// Stand-in for Compose UI's PointerInputModifierNode (renamed into package unnamed).
package unnamed;

/** A node that takes part in hit tests; x, y are in the coordinates of the link that holds it. */
public interface PointerNode {
    void onHit(NodeWrapper wrapper, float x, float y, HitResult result);
}
