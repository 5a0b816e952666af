// Stand-in for the LayoutNode an AndroidViewHolder is attached to (renamed into package unnamed).
package unnamed;

public final class LayoutNodeRef {
    public final Chain nodes;

    public LayoutNodeRef(LayoutNode node) {
        this.nodes = new Chain(node);
    }

    /** LayoutNode.nodes: its outer coordinator. */
    public static final class Chain {
        public final NodeWrapper outerCoordinator;

        public Chain(LayoutNode node) {
            this.outerCoordinator = node.outerWrapper();
        }
    }
}
