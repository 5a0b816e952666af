// Stand-in for androidx.savedstate's SavedStateRegistry (started: saving allowed): only what its callers use.
package unnamed;

public final class SavedStateRegistry {
    public boolean started;

    public android.os.Bundle consumeRestoredStateForKey(String key) {
        // Always null in this stub: nothing is restored.
        return null;
    }
}
