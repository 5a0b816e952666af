// Stand-in for the Modifier.Node a MinSizeNodeElement makes: only what its callers use.
package unnamed;

public final class MinSizeNode extends LayoutModifierNode {
    public MinSizeState minSizeState;

    public MinSizeNode(SizeSpec minSize) {
    }

    public void applyMinSize(SizeSpec minSize, SizeConfig config) {
    }
}
