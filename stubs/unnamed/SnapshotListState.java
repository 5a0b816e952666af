// Stand-in for Compose runtime's SnapshotStateList (renamed into package unnamed).
package unnamed;

public final class SnapshotListState {
    public final ListRecord firstRecord = new ListRecord();
}
