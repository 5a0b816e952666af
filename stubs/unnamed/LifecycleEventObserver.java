// Stand-in for androidx.lifecycle's LifecycleEventObserver: only what the first-commit files call.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(SourceProvider source, LifecycleEvent event);
}
