// Stand-in for Compose runtime's SnapshotApplyResult: only what its callers use.
package unnamed;

public class ApplyResult {
    public void check() {
    }
}
