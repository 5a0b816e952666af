// Stand-in for Compose UI's CollectionInfo (rows, columns): only what the first-commit files call.
package unnamed;

public final class CollectionInfo {
    public CollectionInfo(int rowCount, int columnCount) {
    }
}
