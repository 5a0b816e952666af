// Stand-in for the Modifier.Node a NoOpNodeElement makes: only what its callers use.
package unnamed;

public final class NoOpNode extends LayoutModifierNode {
}
