// Stand-in for Compose foundation's prioritized prefetch request (renamed into package unnamed).
package unnamed;

public final class PrioritizedRequest {
    public final int priority;

    public PrioritizedRequest(int priority, PrefetchRequest request) {
        this.priority = priority;
    }
}
