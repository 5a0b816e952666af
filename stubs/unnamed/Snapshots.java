// Stand-in for Compose runtime's Snapshot.current (renamed into package unnamed).
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        StateSnapshot current = StateSnapshot.CURRENT.get();
        return current != null ? current : StateSnapshot.GLOBAL;
    }
}
