package unnamed;

/**
 * Layout node that sizes its child to an animated square and places it at an animated offset.
 */
public final class OffsetSizeNode extends LayoutModifierNode implements DrawModifierNode {
    public uc1 animationSpec;
    public Context2 coroutineScope;
    public float initialHeight;
    public float initialOffset;
    public boolean isCentered;
    public boolean isReversed;
    public m9 offsetAnimatable;
    public m9 sizeAnimatable;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CameraUtils.launch(nodeScope(), null, new InteractionCollector(this, null, (byte) 11), 3);
    }

    @Override
    public final Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long constraints) {
        float padding = qu1.A;
        int hasSize = measurable.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints)) != 0 && measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints)) != 0 ? 1 : 0;
        // Centered uses qu1.v; otherwise a measurable child or reversed mode uses jf1.a, and
        // anything else uses jf1.b.
        float size = scope.toPx(this.isCentered ? qu1.v : (hasSize != 0 || this.isReversed) ? jf1.a : jf1.b);
        m9 sizeAnim = this.sizeAnimatable;
        // The animated value is used while an animatable exists; before that, the target size
        // applies directly.
        int sizePx = (int) (sizeAnim != null ? ((Number) sizeAnim.d()).floatValue() : size);
        if (((sizePx >= 0 ? 1 : 0) & (sizePx >= 0 ? 1 : 0)) == 0) {
            Debugger.require("width and height must be >= 0");
        }
        // The child is measured at exactly sizePx in both directions.
        MeasuredPlaceable placeable = measurable.measure(PackedConstraints.create(sizePx, sizePx, sizePx, sizePx));
        // By default the content is centered: (jf1.d minus the size in dp) / 2.
        float offset = scope.toPx((jf1.d - scope.toDp(size)) / 2.0f);
        float endOffset = scope.toPx((jf1.c - jf1.a) - jf1.e);
        boolean centered = this.isCentered;
        if (centered && this.isReversed) {
            offset = endOffset - scope.toPx(padding);
        } else if (centered && !this.isReversed) {
            offset = scope.toPx(padding);
        } else if (this.isReversed) {
            offset = endOffset;
        }
        m9 sizeAnim2 = this.sizeAnimatable;
        Float sizeTarget = sizeAnim2 != null ? (Float) sizeAnim2.e.getValue() : null;
        // A new animation is launched only when the target differs from the current one.
        if (sizeTarget == null || sizeTarget.floatValue() != size) {
            CameraUtils.launch(nodeScope(), null, new rm1(this, size, null, (byte) 0), 3);
        }
        m9 offsetAnim = this.offsetAnimatable;
        Float offsetTarget = offsetAnim != null ? (Float) offsetAnim.e.getValue() : null;
        if (offsetTarget == null || offsetTarget.floatValue() != offset) {
            CameraUtils.launch(nodeScope(), null, new rm1(this, offset, null, (byte) 1), 3);
        }
        boolean bothUnset = true;
        // Initial values are recorded only while both are still NaN.
        if (!Float.isNaN(this.initialHeight) || !Float.isNaN(this.initialOffset)) {
            bothUnset = false;
        }
        if (bothUnset) {
            this.initialHeight = size;
            this.initialOffset = offset;
        }
        return scope.layout(sizePx, sizePx, EmptyMapping.INSTANCE, new f5(placeable, this, offset));
    }
}
