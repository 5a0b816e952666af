// Stand-in for a request's state (cancelled, running, finish): only what the first-commit files call.
package unnamed;

public final class RequestState {
    public boolean cancelled;
    public boolean running;

    public void finish() {
    }
}
