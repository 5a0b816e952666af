// Stand-in for Compose foundation's Column measure policy (renamed into package unnamed).
package unnamed;

public final class ColumnPolicy extends LinearPolicy {
    public ColumnPolicy(LayoutArrangement verticalArrangement, AlignmentSpec horizontalAlignment) {
        super(true, verticalArrangement, horizontalAlignment);
    }
}
