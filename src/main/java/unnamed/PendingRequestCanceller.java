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
        final int[] keys = requestMap.keys;
        final Object[] values = requestMap.values;
        final long[] metadata = requestMap.metadata;
        // lengthMinus2 is the last metadata word scanned, and a negative value means nothing is
        // scanned.
        final int lengthMinus2 = metadata.length - 2;
        if (lengthMinus2 >= 0) {
            int n = 0;
            while (true) {
                // each metadata word holds the control bytes of eight slots; a byte below 0x80 marks a full slot
                long n2 = metadata[n];
                // A word is skipped when every byte has its high bit set and low bit clear,
                // meaning none of its slots is full.
                if ((((~n2 << 7) & n2) & 0x8080808080808080L) != 0x8080808080808080L) {
                    // n3 is 8 for words before the last scanned one and 7 for that last one, so
                    // its top byte is never read.
                    final int n3 = 8 - (~(n - lengthMinus2) >>> 31);
                    for (int i = 0; i < n3; ++i) {
                        if ((n2 & 0xFFL) < 128L) {
                            final int n4 = (n << 3) + i;
                            final int n5 = keys[n4];
                            final RequestBucket requestBucket = (RequestBucket)values[n4];
                            final Object[] entries = requestBucket.entries;
                            for (int size = requestBucket.size, j = 0; j < size; ++j) {
                                final RequestEntry requestEntry = (RequestEntry)entries[j];
                                final Cancellable call = requestEntry.call;
                                if (call != null) {
                                    call.cancel();
                                }
                                // Each entry loses its call even if none was set, and is marked
                                // cancelled and not running before finish.
                                requestEntry.call = null;
                                final RequestState requestState = (RequestState)requestEntry.holder.state;
                                requestState.cancelled = true;
                                requestState.running = false;
                                requestState.finish();
                            }
                        }
                        n2 >>= 8;
                    }
                    // A word read with fewer than 8 slots ends the scan.
                    if (n3 != 8) {
                        break;
                    }
                }
                if (n == lengthMinus2) {
                    return;
                }
                ++n;
            }
        }
    }
}
