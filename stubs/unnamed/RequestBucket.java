// Stand-in for the list of requests PendingRequestCanceller keeps per key: only what its callers use.
package unnamed;

public final class RequestBucket {
    public Object[] entries = new Object[0];
    public int size;
}
