// Stand-in for Compose UI's SemanticsOwner (renamed into package unnamed).
package unnamed;

/** The semantics view of a host's layout tree; the stand-in's semantics nodes are the layout nodes. */
public final class SemanticsOwner {
    public final LayoutNode root;

    public SemanticsOwner(LayoutNode root) {
        this.root = root;
    }

    public LayoutNode getRootNode() {
        return root;
    }
}
