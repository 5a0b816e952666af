// Stand-in for Compose foundation's lazy-layout prefetch request (renamed into package unnamed).
package unnamed;

/** Asks for item index to be composed and measured ahead of time; cancel drops the request. */
public final class PrefetchRequest implements PrefetchHandle {
    public final LazyListScrollState.HandleProvider provider;
    public final int index;
    public final Object context;
    public final IndexedLayoutCallback callback;
    public ConstraintsValue constraints;
    public boolean canceled;

    public PrefetchRequest(LazyListScrollState.HandleProvider provider, int index, Object context, IndexedLayoutCallback callback) {
        this.provider = provider;
        this.index = index;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        canceled = true;
    }
}
