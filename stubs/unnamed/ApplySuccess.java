// Stand-in for Compose runtime's SnapshotApplyResult.Success: only what the first-commit files call.
package unnamed;

public final class ApplySuccess extends ApplyResult {
    public static final ApplySuccess INSTANCE = new ApplySuccess();
}
