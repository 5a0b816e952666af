// Stand-in for the hover re-dispatch part of Compose UI's AndroidComposeView (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public abstract class HoverView extends View {
    /** The last hover event seen, re-sent while the pointer stays. */
    public MotionEvent lastEvent;
    /** Where that event was, packed as an Offset. */
    public long lastPosition;

    public HoverView(Context context) {
        super(context);
    }

    public abstract void dispatchHover(MotionEvent event, int eventType, long position, boolean forceHover);
}
