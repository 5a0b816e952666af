/*
 * Reacts to lifecycle events with one of three behaviours picked by the byte kind given at
 * construction, casting the stored target again on each event. Kind 0 cancels pending input events
 * on the activity's decor view at stop, kind 1 tears down activity state at destroy, and other
 * kinds mirror started state onto a saved-state registry. Every event other than the ones a kind
 * handles is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import br.com.velratec.envideo.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One observer type serves three roles chosen by kind. Kinds 0 and 1 expect a MainActivity target
 * and any other kind a SavedStateRegistry, so a mismatched target throws ClassCastException on its first
 * event.
 */
public final class LifecycleHook implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public LifecycleHook(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(SourceProvider source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = mainActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null while no decor view exists, so nothing is
                        // cancelled then and no decor view is created just to cancel events.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    // The content reference is cleared on every destroy, configuration changes
                    // included.
                    activity.scopeHolder.content = null;
                    // Registry entries are released only when the destroy is not part of a
                    // configuration change, so they survive a recreation.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap entries = activity.getRegistry().entries;
                        // The live map is cleared before any release runs, so release callbacks
                        // find an empty registry and the loop walks the entries taken out through
                        // copyMap.
                        Map copy = FileUtils.copyMap(entries);
                        entries.clear();
                        Iterator it = copy.values().iterator();
                        while (it.hasNext()) {
                            ((Releasable) it.next()).release();
                        }
                    }
                    // The decor observer is removed both as a posted Runnable and as an
                    // OnDrawListener from the host's decor view, whether or not the configuration
                    // is changing.
                    DecorObserver decorObserver = activity.decorListener;
                    Activity host = decorObserver.host;
                    host.getWindow().getDecorView().removeCallbacks(decorObserver);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorObserver);
                    return;
                }
                return;
            default:
                SavedStateRegistry registry = (SavedStateRegistry) this.target;
                // started follows ON_START and ON_STOP only; any other event leaves it unchanged.
                if (event == LifecycleEvent.ON_START) {
                    registry.started = true;
                    return;
                } else {
                    if (event == LifecycleEvent.ON_STOP) {
                        registry.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
