// Stand-in for androidx.collection's IntObjectMap as SelectionInfo and PendingRequestCanceller read it: only what its callers use.
package unnamed;

public final class IntObjectArrays {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L, -1L};
}
