// Stand-in for Compose runtime's SnapshotKt helpers (readable, writableRecord, ...) (renamed into package unnamed).
package unnamed;

/** Without snapshots every state has one record, so readable/writable return it as is. */
public final class SnapshotOps {
    public static final Object LOCK = new Object();

    private SnapshotOps() {
    }

    public static Object readable(Object record) {
        return record;
    }

    public static Object readableRecord(Object record, Object state) {
        return record;
    }

    public static Object writableRecord(Object record, Object state, SnapshotBase snapshot) {
        return record;
    }

    public static SnapshotBase currentSnapshot() {
        return SnapshotBase.GLOBAL;
    }

    /** A state was written: the screen is recomposed. */
    public static void notifyWrite(SnapshotBase snapshot, Object state) {
        Recomposer.invalidate();
    }
}
