// Stand-in for Compose foundation's lazy-layout CachedItemContent: only what its callers use.
package unnamed;

public final class CacheEntry {
    public final LazyValueCache cache;
    public final int tag;
    public final Object key;
    public ComposableBlock cached;

    public CacheEntry(LazyValueCache cache, int tag, Object composable, Object key) {
        this.cache = cache;
        this.tag = tag;
        this.key = key;
    }
}
