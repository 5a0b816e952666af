/*
 * Holds one shared value behind the object's monitor and runs every registered callback after a
 * real change. updateState does the compare-and-set inside the lock, then calls the listeners
 * outside it, so a slow listener never holds up other threads' reads or updates. Each listener has
 * to read getValue itself, and it may see a value newer than the change that woke it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's observable state (a MutableStateFlow look-alike): one current value, replaced through
 * updateState, with listeners told after every change. Thread-safe; listeners run on the thread
 * that changed the value.
 */
public final class EventNotifier {
    private Object value;
    /**
     * A copy-on-write list, so the loop in updateState walks a snapshot. A listener added or
     * removed during a notification round neither throws nor takes part in that round.
     */
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public EventNotifier(Object initial) {
        this.value = initial;
    }

    public final synchronized Object getValue() {
        return this.value;
    }

    /**
     * Sets value when the current one equals expected; a null expected sets it unconditionally.
     * Returns false only when expected did not match. An equal value changes nothing and tells
     * no one.
     */
    public final boolean updateState(Object expected, Object value) {
        synchronized (this) {
            // Example: with current "a", expected "b" returns false and notifies no one, while
            // expected null with value "a" returns true and also notifies no one.
            if (expected != null && !Objects.equals(expected, this.value)) {
                return false;
            }
            if (Objects.equals(this.value, value)) {
                return true;
            }
            this.value = value;
        }
        for (Runnable listener : this.listeners) {
            listener.run();
        }
        return true;
    }

    public final void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }
}
