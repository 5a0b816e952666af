/*
 * Layout node that pads its child by the part of the current insets not already consumed further
 * up. It measures the child in the reduced space and places it at the left and top offsets.
 */
package unnamed;

public class PaddingModifierNode extends InsetsNodeBase implements DrawModifierNode {
    public InsetSource insets;

    public PaddingModifierNode(InsetSource insets) {
        this.insets = insets;
    }

    /**
     * Gives descendants a scope built from the ancestor's insets and this node's own.
     */
    @Override
    public final PlacementWrapper wrapScope(InsetSource ancestor) {
        return new PlacementWrapper(ancestor, this.insets);
    }

    /**
     * Requests a remeasure after attaching so the padding follows the insets.
     */
    @Override
    public final void onAttach() {
        super.onAttach();
        LayoutNode.requestRemeasure(this);
    }

    @Override
    public final Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long constraints) {
        // Padding is what the current insets add on top of the already consumed ones
        int left = currentInsets.getLeft(scope, scope.getLayoutDirection()) - consumedInsets.getLeft(scope, scope.getLayoutDirection());
        int top = currentInsets.getTop(scope) - consumedInsets.getTop(scope);
        int right = currentInsets.getRight(scope, scope.getLayoutDirection()) - consumedInsets.getRight(scope, scope.getLayoutDirection());
        int bottom = currentInsets.getBottom(scope) - consumedInsets.getBottom(scope);
        // Example: left 10, right 6, top 20, bottom 0 give 16 and 20; the child is measured with
        // those taken off, and the result is its size plus 16 and 20, clamped to the constraints.
        int horizontal = right + left;
        int vertical = bottom + top;
        MeasuredPlaceable placeable = measurable.measure(PackedConstraints.offset(constraints, -horizontal, -vertical));
        int width = PackedConstraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = PackedConstraints.constrainHeight(placeable.height + vertical, constraints);
        PaddingPlacement paddingPlacement = new PaddingPlacement(placeable, left, top, (byte) 0);

        return scope.layout(width, height, EmptyMapping.INSTANCE, paddingPlacement);
    }
}
