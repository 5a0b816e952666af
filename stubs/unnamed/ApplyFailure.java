// Stand-in for Compose runtime's SnapshotApplyResult.Failure: only what its callers use.
package unnamed;

public final class ApplyFailure extends ApplyResult {
    public ApplyFailure(RecordLifecycle snapshot) {
    }

    public void check() {
        // Throws IllegalStateException and disposes no snapshot, unlike Compose, whose Failure
        // disposes its snapshot and throws SnapshotApplyConflictException.
        throw new IllegalStateException("Unable to apply snapshot");
    }
}
