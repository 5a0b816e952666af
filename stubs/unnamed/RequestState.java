// Stand-in for a request's state (cancelled, running, finish): only what its callers use.
package unnamed;

public final class RequestState {
    public boolean cancelled;
    public boolean running;

    public void finish() {
    }
}
