// Stand-in for Compose UI's ComposeUiNode setter lambdas (SetMeasurePolicy, SetModifier, ...) (renamed into package unnamed).
package unnamed;

/** Applies one property to a LayoutNode: 0 measure policy, 3 modifier; 1 locals and 2 key hash are not kept. */
public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(LayoutNode node, Object value) {
        switch (kind) {
            case 0:
                node.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
            case 2:
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
    }
}
