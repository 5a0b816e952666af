// Stand-in for androidx.lifecycle's LifecycleRegistry (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

/** The activity's lifecycle state, with observers told of every move. */
public final class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<ObserverWrapper> observers = new ArrayList<>();

    public final void addObserver(ObserverWrapper observer) {
        observers.add(observer);
        // The observer gets one call with the current state. androidx instead dispatches each
        // event leading up to that state.
        observer.onStateChanged(this.state);
    }

    public final void removeObserver(ObserverWrapper observer) {
        observers.remove(observer);
    }

    /** handleLifecycleEvent: moves to the state the event leads to. */
    public final void handleEvent(LifecycleEvent event) {
        setState(event.targetState());
    }

    public final void setState(LifecycleState newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        for (ObserverWrapper o : new ArrayList<>(observers)) {
            o.onStateChanged(newState);
        }
    }
}
