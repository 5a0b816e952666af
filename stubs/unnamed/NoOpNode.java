// Stand-in for the Modifier.Node a NoOpNodeElement makes: only what the first-commit files call.
package unnamed;

public final class NoOpNode extends LayoutModifierNode {
}
