// Stand-in for Compose UI's InnerNodeCoordinator (renamed into package unnamed).
package unnamed;

import java.util.List;

/** The innermost link: runs the LayoutNode's measure policy over its children and draws them. */
public final class InnerNodeWrapper extends NodeWrapper {

    public InnerNodeWrapper(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public MeasuredPlaceable measure(long constraints) {
        measureInternal(constraints);
        MeasurePolicy policy = layoutNode.measurePolicy;
        List children = layoutNode.children;
        setMeasuredResult(policy.measure(this, children, constraints));
        onMeasured();
        return this;
    }

    @Override
    public void draw(DrawTarget canvas, LayerParams layerParams) {
        if (layoutNode.measurePolicy instanceof NodeContent) {
            ((NodeContent) layoutNode.measurePolicy).drawContent(((CanvasPainter) canvas).canvas, this);
        }
        List<LayoutNode> children = layoutNode.children;
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            if (child.isPlaced() && !child.isOverlay()) {
                child.outerWrapper().drawInternal(canvas, layerParams);
            }
        }
    }

    @Override
    public void hitTest(float x, float y, HitResult result) {
        if (layoutNode.measurePolicy instanceof PointerNode && x >= 0 && y >= 0 && x < width && y < height) {
            ((PointerNode) layoutNode.measurePolicy).onHit(this, x, y, result);
        }
        List<LayoutNode> children = layoutNode.children;
        // The last child is drawn on top, so it is asked first; only the first child under the
        // point receives it.
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode child = children.get(i);
            if (!child.isPlaced() || child.isOverlay()) {
                continue;
            }
            NodeWrapper outer = child.outerWrapper();
            float cx = x - outer.x();
            float cy = y - outer.y();
            if (cx >= 0 && cy >= 0 && cx < outer.width && cy < outer.height) {
                outer.hitTest(cx, cy, result);
                return;
            }
        }
    }

    @Override
    public LayoutModifierNode getLayoutNode() {
        return null;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        if (layoutNode.measurePolicy instanceof NodeContent) {
            return ((NodeContent) layoutNode.measurePolicy).intrinsicWidth(this);
        }
        // Takes the widest child and ignores the measure policy's own intrinsics, unlike
        // InnerNodeCoordinator, which asks the policy.
        int max = 0;
        for (LayoutNode child : layoutNode.children) {
            max = Math.max(max, child.outerWrapper().minIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        // Runs a full measure, so it replaces this node's measured result, whereas Compose gets
        // intrinsic heights from the policy without measuring.
        MeasuredPlaceable p = measure(PackedConstraints.create(0, width, 0, PackedConstraints.INFINITY));
        return p.height;
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
