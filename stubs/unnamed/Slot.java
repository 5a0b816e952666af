// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (renamed into package unnamed).
package unnamed;

/** A collector's place in a shared flow; allocate fails when the slot is taken. */
public abstract class Slot {
    public abstract boolean allocate(ObjectPool flow);

    /** Frees the slot; returns the waiters to resume once the flow's lock is released. */
    public abstract Continuation[] free(ObjectPool flow);
}
