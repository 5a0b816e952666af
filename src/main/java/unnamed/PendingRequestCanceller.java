/*
 * Cancels every pending request held in an open-addressed int-keyed map. It scans the map's
 * metadata words; for each full slot it walks that slot's bucket of entries. Each entry's call is
 * cancelled and cleared, and its state is marked cancelled, not running and finished.
 */
package unnamed;

public final class PendingRequestCanceller extends CancellableBase
{
    public final IntObjectArrays requestMap;

    public PendingRequestCanceller() {
        this.requestMap = new IntObjectArrays();
    }

    @Override
    public final void cancelAll() {
        final IntObjectArrays requestMap = this.requestMap;
        final Object[] values = requestMap.values;
        final long[] metadata = requestMap.metadata;
        // With fewer than two metadata words nothing is scanned.
        final int lengthMinus2 = metadata.length - 2;
        if (lengthMinus2 >= 0) {
            int wordIndex = 0;
            while (true) {
                // each metadata word holds the control bytes of eight slots; a byte below 0x80 marks a full slot
                long word = metadata[wordIndex];
                // A word is skipped when every one of its eight control bytes has the high bit set
                // and the low bit clear, meaning no slot in it is full.
                if ((((~word << 7) & word) & 0x8080808080808080L) != 0x8080808080808080L) {
                    // slotCount is 8 for words before the last scanned one and 7 for that last one, so
                    // its top byte is never read.
                    final int slotCount = 8 - (~(wordIndex - lengthMinus2) >>> 31);
                    for (int i = 0; i < slotCount; ++i) {
                        if ((word & 0xFFL) < 128L) {
                            // Slot index is word index * 8 + byte position, so byte 3 of word 2 is
                            // slot 19.
                            final int slot = (wordIndex << 3) + i;
                            final RequestBucket requestBucket = (RequestBucket)values[slot];
                            final Object[] entries = requestBucket.entries;
                            for (int size = requestBucket.size, j = 0; j < size; ++j) {
                                final RequestEntry requestEntry = (RequestEntry)entries[j];
                                final Cancellable call = requestEntry.call;
                                if (call != null) {
                                    call.cancel();
                                }
                                // The call reference is cleared even when it was already null, and
                                // the entry's state is finished either way.
                                requestEntry.call = null;
                                final RequestState requestState = (RequestState)requestEntry.holder.state;
                                requestState.cancelled = true;
                                requestState.running = false;
                                requestState.finish();
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last scanned word yields fewer than 8 slots, so the scan ends after
                    // it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (wordIndex == lengthMinus2) {
                    return;
                }
                ++wordIndex;
            }
        }
    }
}
