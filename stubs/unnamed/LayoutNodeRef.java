// Stand-in for the LayoutNode an AndroidViewHolder is attached to (renamed into package unnamed).
package unnamed;

public final class LayoutNodeRef {
    public Chain nodes;

    /** LayoutNode.nodes: its outer coordinator. */
    public static final class Chain {
        public NodeWrapper outerCoordinator;
    }
}
