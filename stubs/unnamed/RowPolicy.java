// Stand-in for Compose foundation's Row measure policy (renamed into package unnamed).
package unnamed;

public final class RowPolicy extends LinearPolicy {
    public RowPolicy(LayoutArrangement horizontalArrangement, AlignmentSpec verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }
}
