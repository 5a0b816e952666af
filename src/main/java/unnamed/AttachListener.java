package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

/**
 * kind selects the behaviour. Kind 0 registers configuration callbacks while the view is attached.
 * Kind 1 disposes content on detach. Other kinds cancel the target on detach.
 */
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
    public final void onViewAttachedToWindow(View p0) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher me = (ConfigurationWatcher) this.target;
                Context ctx = p0.getContext();
                // The registered flag prevents a second registration when the view reattaches.
                if (me.registered) {
                    return;
                }
                // Both registering and unregistering go through the application context, so both
                // calls reach the same object.
                Context appContext = ctx.getApplicationContext();
                appContext.registerComponentCallbacks(me.callbacks);
                me.registered = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View p0) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher me = (ConfigurationWatcher) this.target;
                Context ctx = p0.getContext();
                // Skips unregistering if nothing is registered.
                if (!me.registered) {
                    return;
                }
                Context appContext = ctx.getApplicationContext();
                appContext.unregisterComponentCallbacks(me.callbacks);
                me.registered = false;
                return;
            case 1:
                ContentBuilder instance = (ContentBuilder) this.target;
                ViewParent orientedParent = instance.getParent();
                ParentOf next = ParentOf.NEXT;
                // Nao descarta se algum ancestral estiver marcado com a tag
                for (Iterator iterator = (orientedParent == null
                        ? EmptySequence.INSTANCE
                        : new ChainedSequence(new ParentStep(orientedParent, (byte) (29)), next)).iterator();
                        iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    // Parents that are not Views carry no tags and are skipped.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View maybeVirtualView = (View) parent;
                    Object tagResult = maybeVirtualView.getTag(2131034177);
                    // Only a Boolean true tag keeps the content. A missing tag or a non-Boolean
                    // tag counts as false.
                    Boolean convertOrientationedFlag = tagResult instanceof Boolean ? (Boolean) tagResult : null;
                    if (convertOrientationedFlag != null ? convertOrientationedFlag.booleanValue() : false) {
                        return;
                    }
                }
                // Reached when no ancestor carries the tag, including when there is no parent at
                // all.
                instance.dispose();
                return;
            default:
                // Removes itself before cancelling, so this listener gets no further callbacks.
                // The target is cancelled with a null cause.
                p0.removeOnAttachStateChangeListener(this);
                ((Cancellable) this.target).cancel(null);
                return;
        }
    }
}
