// Stand-in for Compose foundation's rowMeasurePolicy() (renamed into package unnamed).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(LayoutArrangement horizontalArrangement, AlignmentSpec verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
