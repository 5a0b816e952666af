// Stand-in for androidx.activity.result's ActivityResultRegistry.LifecycleContainer (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

/** The lifecycle a registered key lives in, with the observers added for it. */
public final class LifecycleEntry {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<ObserverWrapper> observers = new ArrayList<>();

    public LifecycleEntry(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void clear() {
        for (ObserverWrapper o : observers) {
            lifecycle.removeObserver(o);
        }
        observers.clear();
    }
}
