// Stand-in for Compose runtime's SnapshotKt helpers (readable, writableRecord, ...) (renamed into package unnamed).
package unnamed;

/** Without snapshots every state has one record, so readable/writable return it as is. */
public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static Object readable(Object record) {
        return record;
    }

    public static Object readableRecord(Object record, Object state) {
        return record;
    }

    public static Object writableRecord(Object record, Object state, StateSnapshot snapshot) {
        return record;
    }

    public static void validateOpen(RecordLifecycle snapshot) {
    }

    public static java.util.HashMap optimisticMerges(long id, RecordLifecycle snapshot, IdSet invalid) {
        return null;
    }

    public static StateSnapshot currentSnapshot() {
        // Always the global snapshot, ignoring the thread's own; Compose returns the thread's
        // current snapshot when one is set.
        return StateSnapshot.GLOBAL;
    }

    /** A state was written: the screen is recomposed. */
    public static void notifyWrite(StateSnapshot snapshot, Object state) {
        Recomposer.invalidate();
    }
}
