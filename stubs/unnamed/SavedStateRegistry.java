// Stand-in for androidx.savedstate's SavedStateRegistry (started: saving allowed; q: consumeRestoredStateForKey): only what the first-commit files call.
package unnamed;

public final class SavedStateRegistry {
    public boolean started;

    public android.os.Bundle q(String key) {
        return null;
    }
}
