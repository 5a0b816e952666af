// Stand-in for Compose UI's ComposeUiNode.Constructor holder (renamed into package unnamed).
package unnamed;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory();

    private NodeFactories() {
    }
}
