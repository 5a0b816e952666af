// Stand-in for Compose runtime's SnapshotStateList StateListStateRecord (renamed into package unnamed).
package unnamed;

public final class ListRecord {
    public PersistentSeq content = PersistentSeq.EMPTY;
    public int structureVersion;
    public int modCount;
}
