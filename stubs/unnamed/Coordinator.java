// Stand-in for Compose runtime's Recomposer-like change coordinator (renamed into package unnamed).
package unnamed;

import java.util.ArrayDeque;

/** Collects snapshot changes while at least Idle and hands out waiters to resume (DispatchFunction kind 19). */
public class Coordinator {
    public final Object lock = new Object();
    public MutableState state;
    public final IdentitySet pendingChanges = new IdentitySet();
    public final ArrayDeque waiters = new ArrayDeque();

    /** The next suspended waiter to resume, or null. */
    public Object nextWaiter() {
        return waiters.poll();
    }
}
