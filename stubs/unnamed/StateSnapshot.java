// Stand-in for Compose runtime's Snapshot (only its read observing is modelled) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot that only carries a read observer.
 */
public class StateSnapshot {
    static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();
    static final StateSnapshot GLOBAL = new StateSnapshot(null, null);

    public final Function1<Object, kotlin.Unit> observer;
    public boolean disposed;

    public StateSnapshot(StateSnapshot parent, Function1<Object, kotlin.Unit> observer) {
        this.observer = observer;
    }

    public Function1<Object, kotlin.Unit> readObserver() {
        return observer;
    }

    public StateSnapshot takeNested(Function1<Object, kotlin.Unit> readObserver) {
        // The nested snapshot keeps only readObserver, where Compose's nested snapshots also pass
        // each read to the parent's observer.
        return new StateSnapshot(this, readObserver);
    }

    /** Makes this the thread's snapshot and returns the one it replaces (null for the global one). */
    public StateSnapshot makeCurrent() {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** Snapshot(snapshotId, invalid): DelegatingTask's form; the stand-in keeps neither. */
    public StateSnapshot(long id, IdSet invalid) {
        this(null, null);
    }

    public Function1 getContext() {
        return null;
    }

    public Function1 getSecondaryContext() {
        return null;
    }

    public long currentId() {
        return 0L;
    }

    public boolean isLocked() {
        return false;
    }

    public StateSnapshot fork(Function1 readObserver) {
        return new StateSnapshot(this, null);
    }

    public void record(Payload state) {
    }

    public void flush() {
    }

    public void onNestedActivated() {
    }

    public void onNestedDeactivated() {
    }

    public IdSet invalidIds() {
        return new IdSet();
    }

    public void setInvalidIds(IdSet ids) {
    }

    public void dispose() {
        disposed = true;
    }

    public static void restoreCurrent(StateSnapshot previous) {
        CURRENT.set(previous);
    }
}
