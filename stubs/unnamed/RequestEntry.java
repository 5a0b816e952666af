// Stand-in for a request PendingRequestCanceller cancels (call; holder.state): only what its callers use.
package unnamed;

public final class RequestEntry {
    public Cancellable call;
    public final Holder holder = new Holder();

    public static final class Holder {
        public Object state;
    }
}
