// Stand-in for Compose UI's NodeCoordinator (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * One link of a LayoutNode's coordinator chain, outermost first: a ModifiedLayoutNode per layout
 * modifier node, a DrawNodeWrapper per draw or pointer node, and the InnerNodeWrapper that runs
 * the node's measure policy over its children. Each link is measured by its outer link, keeps its
 * position relative to that link (the outermost: relative to the parent's inner link) and draws
 * and hit-tests in its own coordinates.
 */
public abstract class NodeWrapper extends LayerWrapper implements MeasuringScope, MeasurableNode, LayoutParams {
    public final LayoutNode layoutNode;
    public NodeWrapper wrapped;
    public NodeWrapper wrappedBy;
    public boolean isDetached;
    public long position;
    public Layoutable measureResult;
    /** The measured size, packed ints (width << 32 | height). */
    public long size;
    public final NodeChain chain;

    public NodeWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.chain = layoutNode.chain;
    }

    // ---- MeasuringScope ----

    @Override
    public final Layoutable layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasuredLayout(width, height, alignmentLines, placementBlock, this);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // This stub always returns Ltr, while Compose's NodeCoordinator returns the layout node's
        // direction.
        return LayoutDirection.Ltr;
    }

    @Override
    public final float getDensity() {
        return LayoutNode.density;
    }

    @Override
    public final float getFontScale() {
        return LayoutNode.fontScale;
    }

    // ---- measuring ----

    public final void measureInternal(long constraints) {
        measurementConstraints = constraints;
    }

    public final void setMeasuredResult(Layoutable result) {
        measureResult = result;
        setMeasuredSize(result.getWidth(), result.getHeight());
        size = PackedSize.pack(width, height);
    }

    /** The innermost modifier node this link stands for (null for the inner link). */
    public final LayoutModifierNode getTail() {
        return getLayoutNode();
    }

    public void onMeasured() {
    }

    /** The current measure result; placeChildren() on it places the children. */
    public final Layoutable getMeasureResult() {
        return measureResult;
    }

    public final void placeInternal(long position, float zIndex, Function1 layerBlock) {
        // This stub ignores zIndex and layerBlock and makes no graphics layer, while Compose's
        // NodeCoordinator keeps zIndex and builds a layer from layerBlock.
        this.position = position;
        if (wrappedBy == null) {
            layoutNode.markPlaced(position);
        }
    }

    public void updateLayer() {
    }

    public final int x() {
        return PackedSize.x(position);
    }

    public final int y() {
        return PackedSize.y(position);
    }

    /** Places this link, then what it wraps (its measure result places the children). */
    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeInternal(position, zIndex, layerBlock);
        measureResult.placeChildren();
    }

    /** Lookahead is not modelled: only a layout modifier link keeps a delegate. */
    public void ensureLookaheadDelegate() {
    }

    public LookaheadDelegate getLookaheadDelegate() {
        return null;
    }

    /** The modifier node this link stands for (null for the inner link). */
    public abstract LayoutModifierNode getLayoutNode();

    public int getAlignmentLine(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }

    // ---- drawing ----

    /** Draws this link at its position in the outer link's coordinates. */
    public final void drawInternal(DrawTarget canvas, LayerParams layerParams) {
        Canvas c = ((CanvasPainter) canvas).canvas;
        int save = c.save();
        c.translate(x(), y());
        draw(canvas, layerParams);
        c.restoreToCount(save);
    }

    /** Draws this link in its own coordinates. */
    public abstract void draw(DrawTarget canvas, LayerParams layerParams);

    // ---- hit testing ----

    /** x, y are in this link's own coordinates. */
    public void hitTest(float x, float y, HitResult result) {
        LayoutModifierNode node = getLayoutNode();
        if (node instanceof PointerNode && x >= 0 && y >= 0 && x < width && y < height) {
            ((PointerNode) node).onHit(this, x, y, result);
        }
        if (wrapped != null) {
            wrapped.hitTest(x - wrapped.x(), y - wrapped.y(), result);
        }
    }

    /** A point of this link (packed float x << 32 | y) in root coordinates, packed the same way. */
    public final long toRootPosition(long local) {
        long origin = positionInRoot();
        float lx = Float.intBitsToFloat((int) (local >> 32)) + PackedSize.x(origin);
        float ly = Float.intBitsToFloat((int) (local & 0xFFFFFFFFL)) + PackedSize.y(origin);
        return DrawScope.packFloats(lx, ly);
    }

    /** This link's origin in root coordinates. */
    public final long positionInRoot() {
        int px = 0;
        int py = 0;
        NodeWrapper w = this;
        while (w != null) {
            px += w.x();
            py += w.y();
            if (w.wrappedBy != null) {
                w = w.wrappedBy;
            } else {
                LayoutNode parent = w.layoutNode.parent;
                w = parent != null ? parent.innerWrapper() : null;
            }
        }
        return PackedSize.pack(px, py);
    }
}
