// Stand-in for an R8-merged holder: androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (savedStateOwner) and Compose text-unit helpers (renamed into package unnamed).
package unnamed;

import android.view.View;

public final class Typography {
    /** R.id.view_tree_saved_state_registry_owner */
    public static final int SAVED_STATE_TAG = 2131034219;

    private Typography() {
    }

    /** The saved-state registry owner tagged on view or its nearest tagged ancestor, or null. */
    public static Object savedStateOwner(View view) {
        return ViewTreeLifecycle.findTag(view, SAVED_STATE_TAG);
    }
}
