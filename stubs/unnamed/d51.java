// Stand-in for androidx.savedstate's SavedStateProvider (a: saveState): only what the first-commit files call.
package unnamed;

public interface d51 {
    android.os.Bundle a();
}
