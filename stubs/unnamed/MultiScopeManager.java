// Stand-in for Compose runtime's multi-subscriber snapshotFlow manager (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

/** Several subscribers: one ScopedValue per (state, subscriber) read. */
public final class MultiScopeManager extends ObserverManager {
    public final ArrayList<Object> entries = new ArrayList<>();
    public boolean started;

    public void start() {
        started = true;
    }

    @Override
    public void record(Object state, WatchScope scope) {
        for (Object o : entries) {
            ScopedValue entry = (ScopedValue) o;
            if (entry.value == state && entry.scope == scope) {
                return;
            }
        }
        entries.add(new ScopedValue(state, scope));
    }
}
