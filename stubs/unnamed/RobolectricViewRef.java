// Stand-in for Compose foundation's prefetch scheduler used under Robolectric (renamed into package unnamed).
package unnamed;

public final class RobolectricViewRef implements PrefetchScheduler {
    /** Nothing is prefetched under Robolectric. */
    @Override
    public void schedule(PrefetchRequest request) {
    }
}
