// Stand-in for Compose foundation's columnMeasurePolicy() (renamed into package unnamed).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(LayoutArrangement verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
