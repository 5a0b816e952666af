// Stand-in for Compose runtime's snapshot-flow observer state (renamed into package unnamed).
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** DispatchFunction kind 22: resumes the continuation when an observed object changed. */
public class Snapshot {
    public final Object lock = new Object();
    public IdentitySet observedSet;
    public Set observedItems = new HashSet();
    public Continuation continuation;
}
