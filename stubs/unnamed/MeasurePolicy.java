// Stand-in for Compose UI's MeasurePolicy (renamed into package unnamed).
package unnamed;

import java.util.List;

/** Measures a node's children (MeasurableItem, in practice LayoutNode) and places them. */
public interface MeasurePolicy {
    Layoutable measure(MeasuringScope scope, List measurables, long constraints);
}
