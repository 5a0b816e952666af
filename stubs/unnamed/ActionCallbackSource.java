// Stand-in for Compose UI's TextActionModeCallback (the toolbar's items and actions) (renamed into package unnamed).
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public interface ActionCallbackSource {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode();

    void onGetContentRect(ActionMode mode, View view, Rect outRect);
}
