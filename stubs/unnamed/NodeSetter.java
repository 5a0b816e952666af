// Stand-in for Compose UI's ComposeUiNode setter lambdas (SetMeasurePolicy, SetModifier, ...) (renamed into package unnamed).
package unnamed;

/** Applies one property to a LayoutNode: 0 measure policy, 1 locals, 2 key hash, 3 modifier. */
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
                node.locals = value;
                break;
            case 2:
                node.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
    }
}
