// Stand-in for Compose foundation's InsetsConsumingModifierNode base (renamed into package unnamed).
package unnamed;

/**
 * consumedInsets are the insets already consumed by insets-padding nodes further out (in this
 * node's chain or in ancestor LayoutNodes); currentInsets = wrapScope(consumedInsets).
 */
public abstract class InsetsNodeBase extends LayoutModifierNode {
    public InsetSource consumedInsets = InsetSource.NONE;
    public InsetSource currentInsets = InsetSource.NONE;

    @Override
    public void onAttach() {
        super.onAttach();
        // Read only on attach, so a later change further out is not seen, unlike Compose's insets
        // nodes, which follow it.
        InsetSource ancestor = findConsumed();
        consumedInsets = ancestor;
        currentInsets = wrapScope(ancestor);
    }

    public abstract InsetSource wrapScope(InsetSource ancestor);

    private InsetSource findConsumed() {
        for (LayoutModifierNode n = parent; n != null; n = n.parent) {
            if (n instanceof InsetsNodeBase) {
                return ((InsetsNodeBase) n).currentInsets;
            }
        }
        for (LayoutNode ln = layoutNode != null ? layoutNode.parent : null; ln != null; ln = ln.parent) {
            for (int i = ln.nodes.size() - 1; i >= 0; i--) {
                LayoutModifierNode n = ln.nodes.get(i);
                if (n instanceof InsetsNodeBase) {
                    return ((InsetsNodeBase) n).currentInsets;
                }
            }
        }
        return InsetSource.NONE;
    }
}
