// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: only what its callers use.
package unnamed;

public final class NodeLocals {
    public static Object currentValueOf(LayoutModifierNode node, CompositionLocal local) {
        // This stub always returns the default, while Compose reads the value provided by the
        // nearest ancestor.
        return local.defaultValue();
    }
}
