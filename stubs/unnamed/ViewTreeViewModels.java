// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner (renamed into package unnamed).
package unnamed;

import android.view.View;

public final class ViewTreeViewModels {
    /** R.id.view_tree_view_model_store_owner */
    public static final int TAG = 2131034220;

    private ViewTreeViewModels() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycle.findTag(view, TAG);
    }
}
