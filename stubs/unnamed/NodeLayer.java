// Stand-in for the scheduling state behind a NodeHandle (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeLayer {
    public boolean closed;
    public Object pendingValue;
    public Throwable pendingError;
    public Function1 action;
    public NodeMap renderer;
    public Tracker tracker;

    public void reset() {
        pendingValue = null;
        pendingError = null;
    }

    public void schedule(NodeHandle handle, long delay, long deadline) {
    }

    public void detach(IdentitySet set) {
    }
}
