// Stand-in for Compose foundation's RowColumnParentData / BoxChildData (renamed into package unnamed).
package unnamed;

public final class LayoutParentData {
    public float weight;
    public boolean fill = true;
    public AlignmentSpec align;

    public static LayoutParentData of(Object parentData) {
        return parentData instanceof LayoutParentData ? (LayoutParentData) parentData : new LayoutParentData();
    }
}
