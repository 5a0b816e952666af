// Stand-in for Compose UI's CollectionInfo (rows, columns): only what its callers use.
package unnamed;

public final class CollectionInfo {
    /**
     * Both counts are dropped; Compose's CollectionInfo keeps them as rowCount and columnCount.
     */
    public CollectionInfo(int rowCount, int columnCount) {
    }
}
