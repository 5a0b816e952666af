// Stand-in for Compose runtime's snapshot-observer registry (renamed into package unnamed).
package unnamed;

import java.util.Set;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final Renderer observers = new Renderer();

    /** The continuation waiting on key when it observes something in changed, else null. */
    public Object continuationFor(Object key, Set changed) {
        return null;
    }
}
