// Stand-in for Compose runtime's Snapshot (renamed into package unnamed).
package unnamed;

/** Snapshots are not modelled: there is one global state, and records are read and written in place. */
public class SnapshotBase {
    public static final SnapshotBase GLOBAL = new SnapshotBase();
}
