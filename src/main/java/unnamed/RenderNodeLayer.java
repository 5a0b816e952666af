/*
 * Keeps graphics-layer properties in fields and pushes them onto a platform RenderNode named
 * graphicsLayer. Sizes and pivots are packed longs, with the x float bits in the high 32 bits and
 * y in the low 32. Callers change the fields, then call resolveLayerType, updateClipping,
 * updatePivot or updatePosition to apply them to the node. Clip flags are sent to the node only
 * when they differ from the last ones applied.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeLayer {
    public final DrawScopeImpl drawScope;
    public final DrawParams drawParams;
    public final RenderNode renderNode;
    public Paint paint;
    public Object overlay;

    public int left;
    public int top;
    public int pivotOffsetX;
    public int pivotOffsetY;
    public int extraRight;
    public int extraBottom;

    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float elevation;
    public float scaleX;
    public float scaleY;
    public float cameraDistance;

    public int layerType;
    public boolean clipToOutlineApplied;
    public boolean clipToBoundsApplied;
    public Matrix matrix;
    public boolean drawRecorded;
    public float alpha;
    public long spotShadowColor;
    public long shadowColor;
    public int compositingStrategy;
    public long pivot;
    public long size;
    public boolean clipEnabled;
    public boolean hasOutline;

    public RenderNodeLayer() {
        DrawScopeImpl drawScope = new DrawScopeImpl();
        DrawParams drawParams = new DrawParams();
        this.drawScope = drawScope;
        this.drawParams = drawParams;
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        renderNode.setClipToBounds(false);
        // Runs before paint is ever assigned, so the node's compositing setup starts with a null
        // paint.
        applyLayerType(renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        // The pivot starts unspecified, so updatePivot centres it on the size until a real pivot
        // is stored.
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.shadowColor = ColorUtil.BLACK;
        this.spotShadowColor = ColorUtil.BLACK;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    /**
     * Type 1 forces an offscreen compositing layer. Type 2 drops the layer and marks the content
     * as not overlapping. Any other value drops the layer but keeps overlapping rendering.
     */
    public final void applyLayerType(RenderNode renderNode, int type) {
        switch (type) {
            case 1 -> {
                renderNode.setUseCompositingLayer(true, this.paint);
                renderNode.setHasOverlappingRendering(true);
            }
            case 2 -> {
                renderNode.setUseCompositingLayer(false, this.paint);
                renderNode.setHasOverlappingRendering(false);
            }
            default -> {
                renderNode.setUseCompositingLayer(false, this.paint);
                renderNode.setHasOverlappingRendering(true);
            }
        }
    }

    public final void resolveLayerType() {
        int type = this.layerType;
        RenderNode renderNode = this.renderNode;
        // A layer is forced when layerType is 1, when compositingStrategy is not 3, or when an
        // overlay is set. Example: layerType 2 with strategy 3 and no overlay applies type 2. The
        // same layerType with an overlay applies type 1.
        if (type != 1 && this.compositingStrategy == 3 && overlay == null) {
            applyLayerType(renderNode, type);
        } else {
            applyLayerType(renderNode, 1);
        }
    }

    public final void updateClipping() {
        // With clipEnabled, the node clips to its outline when it has one and to its bounds
        // otherwise. Without clipEnabled, both clips are off.
        boolean clip = this.clipEnabled && !this.hasOutline;
        boolean clipToOutline = this.clipEnabled && this.hasOutline;
        if (clip != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clip;
            this.renderNode.setClipToBounds(clip);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }
    }

    public final void updatePivot() {
        long pivot = this.pivot;
        RenderNode renderNode = this.renderNode;
        // An unspecified pivot means the center of the layer.
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // Example: a size of 100f by 40f with zero offsets gives a pivot at (50, 20). The mask
            // above drops both sign bits, so the marker matches whatever the sign of each half.
            renderNode.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.pivotOffsetX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL)) / 2.0f + this.pivotOffsetY);
            return;
        }
        renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + this.pivotOffsetX);
        renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)) + this.pivotOffsetY);
    }

    public final void updatePosition() {
        // The pivot offsets move only left and top, while right and bottom add the extra fields.
        // Example: left 10, pivotOffsetX 4, width 100f and extraRight 6 give the horizontal span 6
        // to 116.
        int left = this.left - this.pivotOffsetX;
        int top = this.top - this.pivotOffsetY;
        // The float width is truncated toward zero when cast to int before it is added.
        int right = this.left + ((int) Float.intBitsToFloat((int) (this.size >> 32))) + this.extraRight;
        RenderNode renderNode = this.renderNode;
        renderNode.setPosition(left, top, right, this.top + ((int) Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL))) + this.extraBottom);
    }
}
