// Stand-in for Compose UI's DelegatableNode helpers (requireCoordinator, MutableVector pop) (renamed into package unnamed).
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinator (NodeWrapper link) that holds the modifier node. */
    public static NodeWrapper coordinatorFor(Object node, int kind) {
        return ((LayoutModifierNode) node).coordinator;
    }

    /** Removes and returns the last node of the vector, or null when there is none. */
    public static LayoutModifierNode popNext(ObservableList vector) {
        if (vector == null || vector.isEmpty()) {
            return null;
        }
        return (LayoutModifierNode) vector.removeAt(vector.getSize() - 1);
    }
}
