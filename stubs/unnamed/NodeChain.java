// Stand-in for Compose UI's NodeChain (a LayoutNode's modifier-node chain) (renamed into package unnamed).
package unnamed;

public final class NodeChain {
    public final LayoutNode layoutNode;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
