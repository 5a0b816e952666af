// Stand-in for Compose UI's LayoutModifierNode interface (renamed into package unnamed).
package unnamed;

/** A modifier node that measures and places what it wraps. */
public interface DrawModifierNode {
    Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long constraints);

    default int minIntrinsicWidth(MeasuringScope scope, MeasurableNode measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(MeasuringScope scope, MeasurableNode measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(MeasuringScope scope, MeasurableNode measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(MeasuringScope scope, MeasurableNode measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
