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
 * and any other kind a StateHolder, so a mismatched target throws ClassCastException on its first
 * event.
 */
public final class LifecycleHook implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public LifecycleHook(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(SourceProvider sourceProvider, LifecycleEvent lifecycleEvent) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = mainActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view exists yet, so a stop
                        // before the window was set up creates nothing.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) obj;
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    mainActivity2.scopeHolder.content = null;
                    // Registry entries are released only when the activity is really finishing.
                    // Recreation for a configuration change keeps them.
                    if (!mainActivity2.isChangingConfigurations()) {
                        LinkedHashMap linkedHashMap = mainActivity2.getRegistry().entries;
                        // The live map is cleared before any release() runs. Releasing walks the
                        // map returned by copyMap, not the live one.
                        Map copy = FileUtils.copyMap(linkedHashMap);
                        linkedHashMap.clear();
                        Iterator it = copy.values().iterator();
                        while (it.hasNext()) {
                            ((Releasable) it.next()).release();
                        }
                    }
                    // This runs on every destroy, configuration changes included. The listener is
                    // removed both as a posted callback and as an on-draw listener.
                    DecorObserver decorObserver = mainActivity2.decorListener;
                    Activity mainActivity3 = decorObserver.host;
                    mainActivity3.getWindow().getDecorView().removeCallbacks(decorObserver);
                    mainActivity3.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorObserver);
                    return;
                }
                return;
            default:
                // started tracks ON_START and ON_STOP only; every other event leaves it unchanged.
                SavedStateRegistry stateHolder = (SavedStateRegistry) obj;
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    stateHolder.started = true;
                    return;
                } else {
                    if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                        stateHolder.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
