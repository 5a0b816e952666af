/*
 * Pool of reusable slots that can also publish its live allocation count. allocateSlot and
 * freeSlot change slots, count and nextIndex while holding the pool's own monitor. They then
 * update the optional CountFlow outside it, and freeSlot also resumes waiting continuations there.
 * getCountFlow creates that flow lazily, seeded with the current count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public abstract class ObjectPool {
    public Slot[] slots;
    public int count;
    public int nextIndex;
    public CountFlow countFlow;

    public final Slot allocateSlot() {
        Slot slot;
        CountFlow countFlow;
        synchronized (this) {
            Slot[] slots = this.slots;
            if (slots == null) {
                slots = createSlotArray();
                this.slots = slots;
            } else if (count >= slots.length) {
                slots = Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots;
            }
            int index = this.nextIndex;
            // Scans circularly from nextIndex and creates missing slots on demand, until a slot's
            // allocate accepts this pool. nextIndex is then left just past the chosen slot, so the
            // next search starts there.
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.allocate(this));
            this.nextIndex = index;
            count++;
            countFlow = this.countFlow;
        }
        // The flow is updated after the lock is released, through the reference read while it was
        // held.
        if (countFlow != null) {
            countFlow.increment(1);
        }
        return slot;
    }

    public Slot createSlot() {
        FlowSlot slot = new FlowSlot();
        slot.index = -1L;
        return slot;
    }

    public Slot[] createSlotArray() {
        return new FlowSlot[2];
    }

    public final void freeSlot(Slot slot) {
        CountFlow countFlow;
        int i;
        Continuation[] resumables;
        synchronized (this) {
            int remaining = --count;
            countFlow = this.countFlow;
            i = 0;
            // When the last slot is freed, the next scan restarts from index 0.
            if (remaining == 0) {
                nextIndex = 0;
            }
            resumables = slot.free(this);
        }
        // Continuations returned by slot.free are resumed with Unit after the lock is released;
        // null entries are skipped.
        int length = resumables.length;
        for (; i < length; i++) {
            Continuation resumable = resumables[i];
            if (resumable != null) {
                resumable.resume(Unit.INSTANCE);
            }
        }
        if (countFlow != null) {
            countFlow.increment(-1);
        }
    }

    public final CountFlow getCountFlow() {
        CountFlow countFlow;
        synchronized (this) {
            countFlow = this.countFlow;
            if (countFlow == null) {
                int count = this.count;
                // The count read under the lock is emitted before the flow is published, so later
                // increments and decrements apply to that starting value.
                countFlow = new CountFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                countFlow.emit(count);
                this.countFlow = countFlow;
            }
        }
        return countFlow;
    }
}
