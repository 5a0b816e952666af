// Stand-in for Compose UI's posted focus restore (renamed into package unnamed).
package unnamed;

import android.view.View;

/** Gives focus back to a view once it is attached, if it lost it. */
public final class FocusRestorer {
    public View view;

    public static void restoreFocus(FocusRestorer restorer) {
        View view = restorer.view;
        if (view != null && view.isAttachedToWindow() && !view.hasFocus()) {
            view.requestFocus();
        }
    }
}
