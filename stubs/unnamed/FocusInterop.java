// Stand-in for Compose UI's focus interop helpers (FocusInteropUtils): only what its callers use.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusInterop {
    public static Integer toViewDirection(int direction) {
        int[] views = {0, View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT, View.FOCUS_RIGHT, View.FOCUS_UP, View.FOCUS_DOWN};
        return direction > 0 && direction < views.length ? Integer.valueOf(views[direction]) : null;
    }

    public static boolean requestFocus(View view, Integer direction, Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }

    public static Rect focusRect(View focused, View view) {
        Rect rect = new Rect();
        focused.getDrawingRect(rect);
        ((android.view.ViewGroup) view).offsetDescendantRectToMyCoords(focused, rect);
        return rect;
    }
}
