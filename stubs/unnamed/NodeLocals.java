// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: only what the first-commit files call.
package unnamed;

public final class NodeLocals {
    public static Object currentValueOf(LayoutModifierNode node, CompositionLocal local) {
        return local.defaultValue();
    }
}
