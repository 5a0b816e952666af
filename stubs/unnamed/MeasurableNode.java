// Stand-in for Compose UI's Measurable as seen by layout modifier nodes (renamed into package unnamed).
package unnamed;

public interface MeasurableNode extends MeasurableItem {
    @Override
    MeasuredPlaceable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
