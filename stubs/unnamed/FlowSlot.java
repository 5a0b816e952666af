// Stand-in for kotlinx.coroutines.flow.SharedFlowSlot (renamed into package unnamed).
package unnamed;

/** index is the collector's position in the flow's buffer, -1 while the slot is free. */
public final class FlowSlot extends Slot {
    public long index = -1L;

    @Override
    public boolean allocate(ObjectPool flow) {
        if (index >= 0) {
            return false;
        }
        // This is always 0 here, while SharedFlow starts a new collector at its replay position.
        index = 0L;
        return true;
    }

    @Override
    public Continuation[] free(ObjectPool flow) {
        index = -1L;
        return StateFactory.EMPTY;
    }
}
