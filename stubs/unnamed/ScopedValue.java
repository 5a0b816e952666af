// Stand-in for a (state, subscriber) entry of Compose's snapshotFlow manager (renamed into package unnamed).
package unnamed;

public final class ScopedValue {
    public final Object value;
    public final WatchScope scope;

    public ScopedValue(Object value, WatchScope scope) {
        this.value = value;
        this.scope = scope;
    }
}
