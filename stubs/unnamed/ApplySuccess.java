// Stand-in for Compose runtime's SnapshotApplyResult.Success: only what its callers use.
package unnamed;

public final class ApplySuccess extends ApplyResult {
    public static final ApplySuccess INSTANCE = new ApplySuccess();
}
