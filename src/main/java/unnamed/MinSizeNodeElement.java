/*
 * Modifier element carrying a minimum size spec. create builds a MinSizeNode from the spec, and
 * update pushes a changed spec into an existing node, resolved against the node's density and
 * current size config. Equality and hash depend only on the spec.
 */
package unnamed;

final class MinSizeNodeElement extends ModifierElement {
    public final SizeSpec minSize;

    public MinSizeNodeElement(SizeSpec minSize) {
        this.minSize = minSize;
    }

    @Override
    public final LayoutModifierNode create() {
        return new MinSizeNode(this.minSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeNodeElement)) {
            return false;
        }
        return EqualityUtil.areEqual(this.minSize, ((MinSizeNodeElement) obj).minSize);
    }

    @Override
    public final void update(LayoutModifierNode node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        DensityInfo density = Utils.requireLayoutNode(minSizeNode).density;
        SizeSpec sizeSpec = this.minSize;
        // The spec is resolved once with the layout node's density, and the same resolved value
        // goes to both applyMinSize and the state update.
        SizeSpec resolved = SizeResolver.resolve(sizeSpec, density);
        minSizeNode.applyMinSize(resolved, (SizeConfig) NodeLocals.currentValueOf(minSizeNode, AndroidLocals.sizeConfigLocal));
        // The state is checked only after applyMinSize has run. A null state then ends in the
        // exception built by ColorMath.illegalState.
        MinSizeState state = minSizeNode.minSizeState;
        if (state != null) {
            MinSizeState.update(state, null, null, resolved, 23);
            // Measurement is invalidated after the state changes, so the node is measured again
            // with the new minimum.
            Utils.invalidateMeasurement(minSizeNode);
        } else {
            throw ColorMath.illegalState("Min size state is not set.");
        }
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }
}
