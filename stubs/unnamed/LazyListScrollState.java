// Stand-in for Compose foundation's LazyListState as prefetch reads it (renamed into package unnamed).
package unnamed;

public final class LazyListScrollState {
    /** Holds the latest ListLayoutInfo. */
    public ObservableFlow layoutInfoState;
    public final PrefetchState prefetchState = new PrefetchState();
    public boolean highPriority;

    /** LazyLayoutPrefetchState: null handleProvider until the list is laid out. */
    public static final class PrefetchState {
        public HandleProvider handleProvider;
        public Object drawingContext;
    }

    /** PrefetchHandleProvider: the scheduler requests go to. */
    public static final class HandleProvider {
        public Object scheduler;
    }
}
