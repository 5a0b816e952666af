// Stand-in for the draw/pointer part of Compose UI's NodeCoordinator (renamed into package unnamed).
package unnamed;

/**
 * A link for a modifier node that does not lay out (background, border, clip, clickable): it
 * takes the size of what it wraps, draws the node around the wrapped content and joins hit tests.
 */
public final class DrawNodeWrapper extends NodeWrapper {
    public final LayoutModifierNode node;

    public DrawNodeWrapper(LayoutNode layoutNode, LayoutModifierNode node) {
        super(layoutNode);
        this.node = node;
    }

    @Override
    public MeasuredPlaceable measure(long constraints) {
        measureInternal(constraints);
        final MeasuredPlaceable inner = wrapped.measure(constraints);
        setMeasuredResult(layout(inner.width, inner.height, null, new PlaceablesPlacer(inner)));
        onMeasured();
        return this;
    }

    /**
     * A draw node is drawn through the shared LayoutNodeDrawScope
     * (DelegatingDrawScope); its drawContent() continues with the next draw node or the content.
     */
    @Override
    public void draw(final DrawTarget canvas, final LayerParams layerParams) {
        if (node instanceof DrawModifier) {
            DelegatingDrawScope scope = OwnerLookup.requireOwner(layoutNode).getSharedDrawScope();
            scope.drawWithNode(canvas, RangeMath.normalize(size), this, (DrawModifier) node, layerParams);
        } else {
            wrapped.drawInternal(canvas, layerParams);
        }
    }

    @Override
    public LayoutModifierNode getLayoutNode() {
        return node;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return wrapped.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped.maxIntrinsicHeight(width);
    }
}
