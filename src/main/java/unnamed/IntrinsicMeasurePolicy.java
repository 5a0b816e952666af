/*
 * Measure policy that measures every child with the incoming constraints and sizes the layout to
 * fit the largest child, clamped to those constraints. The shared undefined instance has kind 0
 * and carries a message about missing intrinsics. Any other kind throws as soon as measure is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {

    public static final IntrinsicMeasurePolicy undefined = new IntrinsicMeasurePolicy(
            "Undefined intrinsics block and it is required", (byte) 0);

    public final byte kind;

    public IntrinsicMeasurePolicy(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Layoutable measure(MeasuringScope scope, List measurables, long constraints) {
        // Only kind 0 can measure; every nonzero kind fails here with this fixed message, whatever
        // message its constructor received.
        if (this.kind != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        // With no children, the layout takes the minimum width and height the constraints allow.
        if (measurables.size() == 0) {
            return scope.layout(
                    PackedConstraints.minWidth(constraints),
                    PackedConstraints.minHeight(constraints),
                    EmptyMapping.INSTANCE,
                    new RecordingEvent((byte) (21)));
        } else if (measurables.size() != 1) {
            // Width and height maxima are taken independently, so children of 30x10 and 20x40 give
            // 30x40 before constraining.
            ArrayList placeables = new ArrayList(measurables.size());
            int size = measurables.size();
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < size; i++) {
                MeasuredItem placeable = ((MeasurableItem) measurables.get(i)).measure(constraints);
                maxWidth = Math.max(placeable.width, maxWidth);
                maxHeight = Math.max(placeable.height, maxHeight);
                placeables.add(placeable);
            }
            return scope.layout(
                    PackedConstraints.constrainWidth(maxWidth, constraints),
                    PackedConstraints.constrainHeight(maxHeight, constraints),
                    EmptyMapping.INSTANCE,
                    new PlaceablesPlacer(placeables, (byte) (0)));
        } else {
            // A single child skips the list and is placed by a ModifierLambda of kind 7, which
            // calls placeWithLayer.
            MeasuredItem placeable = ((MeasurableItem) measurables.get(0)).measure(constraints);
            return scope.layout(
                    PackedConstraints.constrainWidth(placeable.width, constraints),
                    PackedConstraints.constrainHeight(placeable.height, constraints),
                    EmptyMapping.INSTANCE,
                    new ModifierLambda(placeable, (byte) (7)));
        }
    }
}
