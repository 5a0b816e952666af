// Stand-in for Compose runtime's set view over a scatter set (renamed into package unnamed).
package unnamed;

public class SnapshotSetView {
    public IdentitySet backingSet;
}
