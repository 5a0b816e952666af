// Stand-in for Compose foundation's LazyListMeasureResult as prefetch reads it (renamed into package unnamed).
package unnamed;

public final class ListLayoutInfo {
    /** The packed Constraints the list was measured with. */
    public long constraints;
}
