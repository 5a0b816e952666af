// Stand-in for androidx.savedstate's SavedStateProvider: only what its callers use.
package unnamed;

public interface SavedStateProvider {
    android.os.Bundle saveState();
}
