// Stand-in for Compose runtime's ManagedRetainedValuesStore (renamed into package unnamed).
package unnamed;

import java.util.HashMap;

/** Values kept across leaving and re-entering composition; entering marks the kept ones live again. */
public final class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;
    public final HashMap<Object, Object> retained = new HashMap<>();
    public boolean retaining;

    public void onEnter() {
        retaining = false;
    }
}
