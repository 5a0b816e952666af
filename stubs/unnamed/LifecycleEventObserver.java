// Stand-in for androidx.lifecycle's LifecycleEventObserver: only what its callers use.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(SourceProvider source, LifecycleEvent event);
}
