// Stand-in for Compose UI's LayoutNode constructor reference (ComposeUiNode.Constructor) (renamed into package unnamed).
package unnamed;

import java.util.function.Supplier;

/** What createNode is given: the composer calls get() to make the node. */
public final class NodeFactory implements Supplier<Object> {
    @Override
    public Object get() {
        return new LayoutNode();
    }
}
