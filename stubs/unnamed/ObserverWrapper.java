// Stand-in for androidx.activity.result's ActivityResultRegistry.register lifecycle observer (renamed into package unnamed).
package unnamed;

/**
 * Keeps a result callback registered while its lifecycle is at least STARTED; a result that came
 * while it was not is delivered when it starts again. DESTROYED unregisters the key.
 */
public final class ObserverWrapper {
    public final ResultRegistry registry;
    public final String key;
    public final CallbackWrapper callback;
    public final ResultHost contract;

    public ObserverWrapper(ResultRegistry registry, String key, CallbackWrapper callback, ResultHost contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    public final void onStateChanged(LifecycleState state) {
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            registry.keyToCallback.put(key, this);
            Object pending = registry.pendingResults.remove(key);
            if (pending != null) {
                // This stub delivers the result as stored, while androidx first parses a raw
                // pending result through the contract.
                callback.onResult(pending);
            }
        } else if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
        } else {
            registry.keyToCallback.remove(key);
        }
    }
}
