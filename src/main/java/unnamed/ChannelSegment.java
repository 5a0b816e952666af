package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Each slot i uses two array cells, the element at 2i and the state at 2i+1, hence the doubled
 * length.
 */
public final class ChannelSegment extends SegmentBase {
    public final BufferChannel owner;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, BufferChannel owner, int pointers) {
        super(id, prev, pointers);
        this.owner = owner;
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override // unnamed.SegmentBase
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.SegmentBase
    public final void onCancellation(int index, CancelContext cause) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // An index at or above the segment size sets z and is folded back: with size 32, index 35
        // means slot 3 with z true.
        boolean z = index >= segmentSize;
        if (z) {
            index -= segmentSize;
        }
        this.slots.get(index * 2);
        while (true) {
            Object state = getState(index);
            BufferChannel channel = this.owner;
            if (!(state instanceof ReceiverWaiter) && !(state instanceof SenderWaiter)) {
                if (state != ChannelConstants.DONE && state != ChannelConstants.INTERRUPTED) {
                    // These states are passed over by re-reading in the loop until the slot holds
                    // another state.
                    if (state == ChannelConstants.POISONED || state == ChannelConstants.IN_BUFFER) {
                        continue;
                    }
                    if (state != ChannelConstants.CLOSED && state != ChannelConstants.RESUMING && state != ChannelConstants.CANCELLED) {
                        Debugger.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(index, null);
                    if (z) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // A waiter becomes DONE or INTERRUPTED according to z; a failed exchange means the
                // state moved, so the loop re-reads it.
                if (!casState(index, state, z ? ChannelConstants.DONE : ChannelConstants.INTERRUPTED)) {
                    continue;
                }
                setElement(index, null);
                releaseSlot(index, !z);
                if (z) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    public final boolean casState(int index, Object expected, Object update) {
        int i = (index * 2) + 1;
        // Retries while the cell still reads as expected after a failed exchange; returns false
        // once it holds anything else.
        while (!this.slots.compareAndSet(i, expected, update)) {
            if (this.slots.get(i) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void releaseSlot(int index, boolean tryRemove) {
        if (tryRemove) {
            BufferChannel channel = this.owner;
            channel.getClass();
            long size = ChannelConstants.SEGMENT_SIZE;
            // Global slot number: segment 2 with size 32 and slot 5 gives 69.
            channel.updateSegmentsLimit((this.id * size) + index);
        }
        remove();
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }
}
