/*
 * Measures and places a switch thumb as a layout node. measure chooses a target size and offset
 * from the pressed and checked flags and from whether the child has a non-zero intrinsic size,
 * then lays the child out as a square of the current size. When no animatable exists yet, or its
 * target differs, measure launches AnimateThumb coroutines toward the new values. onAttach starts
 * an InteractionCollector coroutine in the node scope, and the first measured size and offset are
 * recorded once in initialHeight and initialOffset.
 */
package unnamed;

public final class OffsetSizeNode extends LayoutModifierNode implements DrawModifierNode {
    public FiniteAnimationSpec animationSpec;
    public Context2 coroutineScope;
    public float initialHeight;
    public float initialOffset;
    public boolean isPressed;
    public boolean checked;
    public FloatAnimatable offsetAnimatable;
    public FloatAnimatable sizeAnimatable;

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returns false, so the node is not invalidated automatically.
        return false;
    }

    @Override
    public final void onAttach() {
        CameraUtils.launch(nodeScope(), null, new InteractionCollector(this, null, (byte) 11), 3);
    }

    @Override
    public final Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long constraints) {
        float padding = CanvasKt.SWITCH_TRACK_OUTLINE_WIDTH;
        // The child counts as having a size only when both its maximum intrinsic height and width
        // are non-zero.
        int hasSize = measurable.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints)) != 0 && measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints)) != 0 ? 1 : 0;
        // Pressed uses CanvasKt.SWITCH_PRESSED_HANDLE_WIDTH; otherwise a measurable child or checked mode uses SwitchKt.THUMB_DIAMETER, and
        // anything else uses SwitchKt.UNCHECKED_THUMB_DIAMETER.
        float size = scope.toPx(this.isPressed ? CanvasKt.SWITCH_PRESSED_HANDLE_WIDTH : (hasSize != 0 || this.checked) ? SwitchKt.THUMB_DIAMETER : SwitchKt.UNCHECKED_THUMB_DIAMETER);
        FloatAnimatable sizeAnim = this.sizeAnimatable;
        // The size animatable's current value wins over the computed target once it exists, so the
        // laid-out size follows the animation. The value is truncated to whole pixels.
        int sizePx = (int) (sizeAnim != null ? ((Number) sizeAnim.getValue()).floatValue() : size);
        if (((sizePx >= 0 ? 1 : 0) & (sizePx >= 0 ? 1 : 0)) == 0) {
            Debugger.require("width and height must be >= 0");
        }
        // The child is measured with fixed constraints of sizePx in every bound, so it is forced
        // into a square.
        MeasuredPlaceable placeable = measurable.measure(PackedConstraints.create(sizePx, sizePx, sizePx, sizePx));
        // By default the content is centered: (SwitchKt.SWITCH_HEIGHT minus the size in dp) / 2.
        float offset = scope.toPx((SwitchKt.SWITCH_HEIGHT - scope.toDp(size)) / 2.0f);
        float endOffset = scope.toPx((SwitchKt.SWITCH_WIDTH - SwitchKt.THUMB_DIAMETER) - SwitchKt.THUMB_PADDING);
        boolean pressed = this.isPressed;
        // When pressed and checked, the thumb sits at the end minus the track outline width. When
        // pressed and unchecked, it sits at the outline width. When only checked, it sits at the
        // end. Otherwise the centring offset is kept.
        if (pressed && this.checked) {
            offset = endOffset - scope.toPx(padding);
        } else if (pressed && !this.checked) {
            offset = scope.toPx(padding);
        } else if (this.checked) {
            offset = endOffset;
        }
        FloatAnimatable sizeAnim2 = this.sizeAnimatable;
        Float sizeTarget = sizeAnim2 != null ? (Float) sizeAnim2.targetValue.getValue() : null;
        // An animation is launched only when no animatable exists or its target differs, so
        // repeated measures with an unchanged state start nothing new.
        if (sizeTarget == null || sizeTarget.floatValue() != size) {
            CameraUtils.launch(nodeScope(), null, new AnimateThumb(this, size, null, (byte) 0), 3);
        }
        FloatAnimatable offsetAnim = this.offsetAnimatable;
        Float offsetTarget = offsetAnim != null ? (Float) offsetAnim.targetValue.getValue() : null;
        if (offsetTarget == null || offsetTarget.floatValue() != offset) {
            CameraUtils.launch(nodeScope(), null, new AnimateThumb(this, offset, null, (byte) 1), 3);
        }
        boolean bothUnset = true;
        // The initial values are recorded only while both are NaN. After the first write they stay
        // fixed.
        if (!Float.isNaN(this.initialHeight) || !Float.isNaN(this.initialOffset)) {
            bothUnset = false;
        }
        if (bothUnset) {
            this.initialHeight = size;
            this.initialOffset = offset;
        }
        // The layout is sizePx square, and PlaceThumb places the child at the computed offset.
        return scope.layout(sizePx, sizePx, EmptyMapping.INSTANCE, new PlaceThumb(placeable, this, offset));
    }
}
