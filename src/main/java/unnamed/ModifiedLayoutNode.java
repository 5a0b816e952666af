/*
 * Wraps a layout node in a chain step that hands measuring and every intrinsic query to
 * measurePolicy, passing this wrapper and the wrapped node. placeAt places itself, updates its
 * layer and lets the measure result place children. draw paints the wrapped content and, when the
 * owner shows layout bounds, a 1-pixel outline. Alignment lines come from the lookahead delegate
 * when there is one, and otherwise from a query on this node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifiedLayoutNode extends NodeWrapper {
    /**
     * The policy is also cast to LayoutModifierNode. A policy whose node has kind bit 0x200 set
     * fails the check in the constructor and in setMeasurePolicy.
     */
    public DrawModifierNode measurePolicy;
    public LookaheadDelegateImpl lookaheadDelegate;

    public static final PaintHandle boundsPaint;

    public ModifiedLayoutNode(final LayoutNode layoutNode, final DrawModifierNode measurePolicy) {
        super(layoutNode);
        this.measurePolicy = measurePolicy;
        // A delegate exists from the start only under a lookahead root. ensureLookaheadDelegate
        // creates one later on demand and keeps any existing one.
        this.lookaheadDelegate = (layoutNode.lookaheadRoot != null) ? new LookaheadDelegateImpl(this) : null;
        if ((((LayoutModifierNode) measurePolicy).node.kindMask & 0x200) != 0) {
            Debugger.fail();
            throw null;
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegateImpl(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(final int height) {
        final DrawModifierNode measurePolicy = this.measurePolicy;
        final NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return measurePolicy.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final LayoutModifierNode getLayoutNode() {
        return ((LayoutModifierNode) this.measurePolicy).node;
    }

    @Override
    public final int minIntrinsicHeight(final int width) {
        final DrawModifierNode measurePolicy = this.measurePolicy;
        final NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return measurePolicy.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int maxIntrinsicWidth(final int height) {
        final DrawModifierNode measurePolicy = this.measurePolicy;
        final NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return measurePolicy.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final MeasuredPlaceable measure(final long constraints) {
        // measureInternal runs before the policy measures and onMeasured after the result is
        // stored. The wrapper itself is returned as the placeable.
        this.measureInternal(constraints);
        final DrawModifierNode measurePolicy = this.measurePolicy;
        final NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        this.setMeasuredResult(measurePolicy.measure(this, wrapped, constraints));
        this.onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(final int width) {
        final DrawModifierNode measurePolicy = this.measurePolicy;
        final NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return measurePolicy.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final void placeAt(final long position, final float zIndex, final Function1 layerBlock) {
        this.placeInternal(position, zIndex, layerBlock);
        // A detached wrapper stops after its own placement, so neither its layer nor its children
        // are updated.
        if (this.isDetached) {
            return;
        }
        this.updateLayer();
        final LayerWrapper layerWrapper = this.wrapped;
        layerWrapper.getClass();
        // The wrapped node's isPlacingForAlignment is replaced by this node's value only while the
        // measure result places the children. It is restored right after.
        final boolean isPlacingForAlignment = layerWrapper.isPlacingForAlignment;
        layerWrapper.isPlacingForAlignment = this.isPlacingForAlignment;
        this.getMeasureResult().placeChildren();
        layerWrapper.isPlacingForAlignment = isPlacingForAlignment;
    }

    @Override
    public final void draw(final DrawTarget drawCanvas, final LayerParams layerParams) {
        // The wrapped content is drawn first, so the outline ends up on top of it.
        this.wrapped.drawInternal(drawCanvas, layerParams);
        if (!OwnerLookup.requireOwner(this.layoutNode).getShowLayoutBounds()) {
            return;
        }
        final NodeWrapper wrapped = this.wrapped;
        if (wrapped == null) {
            return;
        }
        // outline only when this node's size or offset differs from the wrapped one
        if (PackedValues.equal(this.measuredSize, wrapped.measuredSize)) {
            if (PackedValues.equal(wrapped.position, 0L)) {
                return;
            }
        }
        final long measuredSize = this.measuredSize;
        // The size is packed with width in the upper 32 bits and height in the lower 32.
        final int measuredWidth = (int)(measuredSize >> 32);
        final int measuredHeight = (int)(measuredSize & 0xFFFFFFFFL);
        // The rectangle is inset by half a pixel so the 1-pixel stroke stays within the node. A
        // 100 by 40 node is outlined from (0.5, 0.5) to (99.5, 39.5).
        drawCanvas.drawRect(0.5f, 0.5f, measuredWidth - 0.5f, measuredHeight - 0.5f, ModifiedLayoutNode.boundsPaint);
    }

    @Override
    public final int getAlignmentLine(final AlignmentLine alignmentLine) {
        final LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            final AlignmentLinesMap alignmentLines = lookaheadDelegate.alignmentLines;
            // A line missing from the lookahead map returns Integer.MIN_VALUE.
            final int index = alignmentLines.indexOf(alignmentLine);
            if (index >= 0) {
                return alignmentLines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        else {
            return FileUtils.queryAlignmentLine(this, alignmentLine);
        }
    }

    public final void setMeasurePolicy(final DrawModifierNode measurePolicy) {
        // The kind check runs only for a policy that is not equal to the current one. When the
        // check fails, the method returns and the old policy stays.
        if (!measurePolicy.equals(this.measurePolicy)) {
            if ((((LayoutModifierNode) measurePolicy).node.kindMask & 0x200) != 0) {
                Debugger.fail();
                return;
            }
        }
        this.measurePolicy = measurePolicy;
    }

    static {
        // Shared outline paint for every instance: stroke width 1, style 1 and the unspecified
        // color, set once when the class loads.
        final PaintHandle paint = StateFactory.createPaint();
        paint.setColor(ColorUtil.UNSPECIFIED);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }
}
