// Stand-in for Compose foundation's LazyLayoutPrefetchState (renamed into package unnamed).
package unnamed;

public class ContextHolder {
    /** The scheduler prefetch requests go to, set while a layout is attached. */
    public PrefetchScheduler scheduler;
}
