/*
 * Responds to a view's window attach and detach, with kind choosing the action. Kind 0 registers a
 * ConfigurationWatcher's component callbacks on the application context on attach and unregisters
 * them on detach. The watcher's registered flag makes a repeated attach or detach a no-op. Kind 1
 * disposes a ContentBuilder on detach unless a parent from the sequence starting at its parent has
 * a Boolean true tag. Any other kind removes this listener on detach and cancels its target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final byte kind;
    public final Object target;

    public AttachListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void attachedHook(View view) {}

    private final void detachedHook(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher watcher = (ConfigurationWatcher) this.target;
                Context ctx = view.getContext();
                // The flag stops the same callbacks being registered twice when an attach arrives
                // without a detach in between.
                if (watcher.registered) {
                    return;
                }
                Context appContext = ctx.getApplicationContext();
                appContext.registerComponentCallbacks(watcher.callbacks);
                watcher.registered = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher watcher = (ConfigurationWatcher) this.target;
                Context ctx = view.getContext();
                if (!watcher.registered) {
                    return;
                }
                // Unregistering also goes through the application context, because the attach
                // branch registered the callbacks there.
                Context appContext = ctx.getApplicationContext();
                appContext.unregisterComponentCallbacks(watcher.callbacks);
                watcher.registered = false;
                return;
            case 1:
                ContentBuilder composeView = (ContentBuilder) this.target;
                ViewParent viewParent = composeView.getParent();
                ParentOf next = ParentOf.NEXT;
                // Nao descarta se algum ancestral estiver marcado com a tag
                for (Iterator iterator = (viewParent == null
                        ? EmptySequence.INSTANCE
                        : new ChainedSequence(new ParentStep(viewParent, (byte) (29)), next)).iterator();
                        iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View ancestor = (View) parent;
                    // A missing or non-Boolean tag counts as false, so only an explicit Boolean
                    // true keeps the view from being disposed.
                    Object tagResult = ancestor.getTag(2131034177);
                    Boolean isPoolingContainer = tagResult instanceof Boolean ? (Boolean) tagResult : null;
                    if (isPoolingContainer != null ? isPoolingContainer.booleanValue() : false) {
                        return;
                    }
                }
                composeView.dispose();
                return;
            default:
                // Removing itself first means this listener gets no further detach calls after the
                // target has been cancelled.
                view.removeOnAttachStateChangeListener(this);
                ((Cancellable) this.target).cancel(null);
                return;
        }
    }
}
