// Stand-in for androidx.activity's deferred ActivityResultRegistry.dispatchResult (renamed into package unnamed).
package unnamed;

/** Delivers a result to the callback registered under its request code, or keeps it pending. */
public final class ResultDelivery implements Runnable {
    public final ResultPair pair;
    public final ComposeActivity activity;

    public ResultDelivery(ResultPair pair, ComposeActivity activity) {
        this.pair = pair;
        this.activity = activity;
    }

    @Override
    public void run() {
        ResultRegistry registry = activity.resultRegistry;
        String key = registry.requestCodeToKey.get(pair.requestCode);
        if (key == null) {
            return;
        }
        ObserverWrapper target = registry.keyToCallback.get(key);
        if (target != null) {
            target.callback.onResult(pair.result);
        } else {
            registry.pendingResults.put(key, pair.result);
        }
    }
}
