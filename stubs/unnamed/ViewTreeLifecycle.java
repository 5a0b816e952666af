// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner (renamed into package unnamed).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycle {
    /** R.id.view_tree_lifecycle_owner */
    public static final int TAG = 2131034216;

    private ViewTreeLifecycle() {
    }

    /** The lifecycle owner tagged on view or its nearest tagged ancestor, or null. */
    public static Object get(View view) {
        return findTag(view, TAG);
    }

    static Object findTag(View view, int tag) {
        View v = view;
        while (v != null) {
            Object owner = v.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }
}
