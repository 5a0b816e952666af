// Stand-in for Compose foundation's FlingInfo: only what its callers use.
package unnamed;

public final class FlingResult {
    public FlingResult(float initialVelocity, float distance, long duration) {
    }
}
