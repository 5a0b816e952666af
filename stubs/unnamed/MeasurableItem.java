// Stand-in for Compose UI's Measurable (renamed into package unnamed).
package unnamed;

public interface MeasurableItem {
    MeasuredItem measure(long constraints);

    default Object getParentData() {
        return null;
    }
}
