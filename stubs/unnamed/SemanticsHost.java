// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (its posted semantics check) (renamed into package unnamed).
package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** The host view's accessibility delegate: after layout, tells accessibility the content may have changed. */
public final class SemanticsHost {
    public ComposeHostView view;
    public boolean semanticsCheckScheduled;

    /** The stand-in keeps no semantics tree of its own, so any change is reported as a window content change. */
    public void checkForSemanticsChanges() {
        if (view.isAttachedToWindow()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
