// Stand-in for Compose foundation's SpacerMeasurePolicy (renamed into package unnamed).
package unnamed;

import java.util.List;

/** Takes the smallest size the constraints allow (its modifiers set the size). */
public final class SpacerPolicy implements MeasurePolicy {
    public static final SpacerPolicy INSTANCE = new SpacerPolicy();

    @Override
    public Layoutable measure(MeasuringScope scope, List measurables, long c) {
        return scope.layout(PackedConstraints.minWidth(c), PackedConstraints.minHeight(c), null, null);
    }
}
