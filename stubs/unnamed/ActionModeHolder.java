// Stand-in for Compose UI's AndroidTextToolbar (the floating action mode holder) (renamed into package unnamed).
package unnamed;

import android.app.Activity;
import android.view.ActionMode;

public class ActionModeHolder {
    /** The window the toolbar floats over; startActionMode is called on it. */
    public Activity activity;
    public ActionMode actionMode;
}
