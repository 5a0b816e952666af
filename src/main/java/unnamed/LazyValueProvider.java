/*
 * Computes values derived from an AnchoredState on demand, with kind selecting which value. Kinds
 * 0 and 1 return the current drag target when there is one and otherwise work from the offset and
 * the current value. Kind 0 passes the offset to computeTarget. Kind 1 looks for the closest
 * anchor on the side the offset lies relative to the current value's anchor. Kind 2 returns the
 * anchors, and any other kind pairs the anchors with the settled value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final byte kind;
    public final AnchoredState state;

    public LazyValueProvider(AnchoredState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AnchoredState state = this.state;
        switch (kind) {
            case 0: {
                Object value = state.dragTarget.getValue();
                // A NaN offset means there is no position yet, so the current value is returned
                // unchanged.
                if (value == null) {
                    float offset = state.offset.getFloatValue();
                    boolean isNaN = Float.isNaN(offset);
                    StateHolder current = state.currentValue;
                    if (!isNaN) {
                        value = state.computeTarget(offset, 0.0f, current.getValue());
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = state.dragTarget.getValue();
                if (value == null) {
                    float offset = state.offset.getFloatValue();
                    boolean isNaN = Float.isNaN(offset);
                    StateHolder current = state.currentValue;
                    if (!isNaN) {
                        Object target = current.getValue();
                        AnchorMap anchorMap = state.anchors();
                        float targetOffset = anchorMap.positionOf(target);
                        // When the current value's anchor equals the offset or has a NaN position,
                        // the current value is kept.
                        if (targetOffset != offset && !Float.isNaN(targetOffset)) {
                            // Example: with the current anchor at 100 and an offset of 140, this
                            // calls closestAnchor(140, true). A null result falls back to the
                            // current value.
                            if (targetOffset < offset) {
                                value = anchorMap.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchorMap.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = target;
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 2:
                return state.anchors();
            // Anchors are read before the settled value, and both go into one snapshot.
            default: {
                AnchorMap anchorMap = state.anchors();
                Object value = state.settledValue.getValue();
                return new AnchorSnapshot(anchorMap, value);
            }
        }
    }
}
