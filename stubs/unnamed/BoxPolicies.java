// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy (renamed into package unnamed).
package unnamed;

public final class BoxPolicies {
    private static final MeasureRule TOP_START = new MeasureRule(LayoutConsts.TOP_START, false);
    private static final MeasureRule CENTER = new MeasureRule(LayoutConsts.CENTER, false);

    private BoxPolicies() {
    }

    /**
     * Reuses just two policies; Compose caches each preset alignment for both flag values.
     */
    public static MeasureRule policyFor(AlignmentSpec alignment, boolean propagateMinConstraints) {
        if (!propagateMinConstraints) {
            if (alignment == LayoutConsts.TOP_START) {
                return TOP_START;
            }
            if (alignment == LayoutConsts.CENTER) {
                return CENTER;
            }
        }
        return new MeasureRule(alignment, propagateMinConstraints);
    }
}
