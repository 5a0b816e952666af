// Stand-in for Compose UI's AbstractComposeView (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that hosts composable content; render() is its Content(). */
public abstract class ContentBuilder extends FrameLayout {
    public ContentBuilder(Context context) {
        super(context);
    }

    public abstract void render(int changed, Composer composer);

    /**
     * The posted content check (TaskRunnable kind 0). The stand-in hosts recompose through the
     * Recomposer on every state change, so nothing is left pending for it.
     */
    public void poll() {
    }

    /** Disposes the composition. */
    public void dispose() {
    }
}
