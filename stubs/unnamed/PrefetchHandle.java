// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle (renamed into package unnamed).
package unnamed;

public interface PrefetchHandle {
    void cancel();
}
