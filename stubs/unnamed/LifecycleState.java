// Stand-in for androidx.lifecycle's Lifecycle.State (renamed into package unnamed).
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
