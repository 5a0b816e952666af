// Stand-in for androidx.savedstate's SavedStateProvider: only what the first-commit files call.
package unnamed;

public interface SavedStateProvider {
    android.os.Bundle saveState();
}
