// Stand-in for Compose UI's requireOwner() (renamed into package unnamed).
package unnamed;

public final class OwnerLookup {
    /** Draws run on the main thread one at a time, so one draw scope serves every tree. */
    public static final DelegatingDrawScope SHARED_DRAW_SCOPE = new DelegatingDrawScope();

    private OwnerLookup() {
    }

    /** The owner of the tree the node chain belongs to. */
    public static Owner requireOwner(NodeChain chain) {
        return requireOwner(chain.layoutNode);
    }

    /** The owner of the node's tree (set on the root by the host), or a no-op owner. */
    public static Owner requireOwner(LayoutNode node) {
        LayoutNode n = node;
        while (n.parent != null) {
            n = n.parent;
        }
        // A detached tree gets the no-op owner here, while Compose's requireOwner throws instead.
        return n.owner != null ? n.owner : Owner.NONE;
    }
}
