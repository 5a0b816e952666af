// Stand-in for Compose UI's FloatingTextActionModeCallback (renamed into package unnamed).
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Adapts the toolbar's callback to the platform's floating ActionMode.Callback2. */
public final class ActionCallbackAdapter extends ActionMode.Callback2 {
    public final ActionCallbackSource source;

    public ActionCallbackAdapter(ActionCallbackSource source) {
        this.source = source;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return source.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return source.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return source.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        source.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        source.onGetContentRect(mode, view, outRect);
    }
}
