// Stand-in for Compose foundation's lazy-layout prefetch request (renamed into package unnamed).
package unnamed;

/** Asks for item index to be composed and measured ahead of time; cancel drops the request. */
public final class PrefetchRequest implements PrefetchHandle {
    public final int index;
    public ConstraintsValue constraints;

    public PrefetchRequest(LazyListScrollState.HandleProvider provider, int index, Object context, IndexedLayoutCallback callback) {
        this.index = index;
    }

    /**
     * Does nothing here; in Compose, cancel stops a request not yet run.
     */
    @Override
    public void cancel() {
    }
}
