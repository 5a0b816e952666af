// Stand-in for Compose runtime's ManagedRetainedValuesStore (renamed into package unnamed).
package unnamed;

/** Values kept across leaving and re-entering composition; entering marks the kept ones live again. */
public final class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
    }
}
