// Stand-in for Compose runtime's SnapshotApplyResult: only what the first-commit files call.
package unnamed;

public class ApplyResult {
    public void check() {
    }
}
