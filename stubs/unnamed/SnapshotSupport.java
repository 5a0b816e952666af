// Stand-in for Compose runtime's non-observable read helpers (Snapshot.withoutReadObservation) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    /** The thread's snapshot, or null when only the global one applies. */
    public static StateSnapshot current() {
        return StateSnapshot.CURRENT.get();
    }

    /** Makes reads unobserved until restoreNonObservable; returns what to restore. */
    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        StateSnapshot previous = StateSnapshot.CURRENT.get();
        StateSnapshot.CURRENT.set(new StateSnapshot(null, null));
        return previous;
    }

    public static void restoreNonObservable(StateSnapshot snapshot, StateSnapshot previous, Function1<Object, kotlin.Unit> observer) {
        StateSnapshot.CURRENT.set(previous);
    }
}
