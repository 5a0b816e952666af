/*
 * Keeps one channel segment's cells in a single AtomicReferenceArray, where each cell has an
 * element entry and a state entry. States change through casState and elements through setElement.
 * onCancellation turns a waiting state into INTERRUPTED_SEND or INTERRUPTED_RCV, clears the
 * element and releases the cell. Other recognised states are left unchanged. id, prev and pointers
 * go straight to SegmentBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final BufferChannel owner;
    /**
     * Cell i keeps its element at entry 2*i and its state at 2*i+1, so cell 3 uses entries 6 and
     * 7; the length is twice the segment size, one pair per cell.
     */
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
        // An index at or above the segment size sets isSender and is folded back: with size 32, index 35
        // means slot 3 with isSender true.
        boolean isSender = index >= segmentSize;
        if (isSender) {
            index -= segmentSize;
        }
        this.slots.get(index * 2);
        while (true) {
            Object state = getState(index);
            BufferChannel channel = this.owner;
            if (!(state instanceof ReceiverWaiter) && !(state instanceof SenderWaiter)) {
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                    // While a cell is in a RESUMING state the loop keeps re-reading it, and acts
                    // only once the state has moved on.
                    if (state == ChannelConstants.RESUMING_BY_EB || state == ChannelConstants.RESUMING_BY_RCV) {
                        continue;
                    }
                    // DONE_RCV, BUFFERED and CHANNEL_CLOSED need no change and end the loop; any
                    // other state is reported through Debugger.fail.
                    if (state != ChannelConstants.DONE_RCV && state != ChannelConstants.BUFFERED && state != ChannelConstants.CHANNEL_CLOSED) {
                        Debugger.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // An already interrupted cell only has its element cleared; its state stays as
                    // it is.
                    setElement(index, null);
                    if (isSender) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // A waiter becomes INTERRUPTED_SEND or INTERRUPTED_RCV according to isSender; a failed exchange means the
                // state moved, so the loop re-reads it.
                if (!casState(index, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    continue;
                }
                setElement(index, null);
                // isReceiver is the opposite of isSender, so only a receiver-side cancellation
                // reports its position to the owner.
                releaseSlot(index, !isSender);
                if (isSender) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    /**
     * Retries the exchange while the state entry still holds expected, and returns false once it
     * holds anything else; AtomicReferenceArray compares by reference.
     */
    public final boolean casState(int index, Object expected, Object update) {
        int i = (index * 2) + 1;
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

    public final void releaseSlot(int index, boolean isReceiver) {
        if (isReceiver) {
            BufferChannel channel = this.owner;
            channel.getClass();
            // The global position is id times the segment size plus index: segment 2, size 32,
            // index 3 gives 67. remove() runs for both sides.
            channel.updateSegmentsLimit((this.id * ChannelConstants.SEGMENT_SIZE) + index);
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
