// Stand-in for Compose foundation's LazyLayoutItemProvider as LazyValueCache reads it (keys, valueAt): only what its callers use.
package unnamed;

public final class SlotSnapshot {
    public final java.util.List keys = new java.util.ArrayList();

    public Object valueAt(int index) {
        return null;
    }
}
