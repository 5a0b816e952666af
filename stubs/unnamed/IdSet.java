// Stand-in for Compose runtime's SnapshotIdSet: only what its callers use.
package unnamed;

/**
 * Every operation returns this set unchanged, unlike SnapshotIdSet, which returns a set with the
 * ids removed or added.
 */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet();

    public IdSet without(long id) {
        return this;
    }

    public IdSet minus(IdSet ids) {
        return this;
    }

    public IdSet union(IdSet ids) {
        return this;
    }
}
