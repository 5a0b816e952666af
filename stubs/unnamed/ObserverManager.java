// Stand-in for Compose runtime's snapshotFlow subscription manager (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/** Records which states each subscriber read, between begin(scope) and end(). */
public abstract class ObserverManager {
    public abstract void record(Object state, WatchScope scope);

    public Function1<Object, kotlin.Unit> observerFor(WatchScope scope) {
        return state -> {
            record(state, scope);
            return kotlin.Unit.INSTANCE;
        };
    }

    public void begin(WatchScope scope) {
    }

    public void end() {
    }
}
