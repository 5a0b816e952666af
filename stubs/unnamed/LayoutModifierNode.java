// Stand-in for Compose UI's Modifier.Node (renamed into package unnamed).
package unnamed;

/**
 * A node of a LayoutNode's modifier chain, made by a ModifierElement. node is the node itself
 * (Compose's delegation root), child the next node inward. kindMask: 2 layout, 4 draw, 16 pointer.
 */
public abstract class LayoutModifierNode {
    public LayoutModifierNode node = this;
    public LayoutModifierNode child;
    public LayoutModifierNode parent;
    public int kindMask;
    public int aggregateMask;
    public LayoutNode layoutNode;
    /** The coordinator link that holds this node. */
    public NodeWrapper coordinator;
    public boolean isAttached;

    public LayoutModifierNode() {
        int mask = 0;
        if (this instanceof DrawModifierNode) {
            mask |= 2;
        }
        if (this instanceof DrawModifier) {
            mask |= 4;
        }
        if (this instanceof PointerNode) {
            mask |= 16;
        }
        kindMask = mask;
    }

    /** Modifier.Node.coroutineScope. */
    public final Context2 nodeScope() {
        // Returns a new holder on every call. Compose's node keeps one scope and cancels it on
        // detach.
        return new ScopeHolder(null);
    }

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
        isAttached = true;
    }

    public void onDetach() {
        isAttached = false;
    }
}
