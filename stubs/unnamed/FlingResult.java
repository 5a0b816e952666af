// Stand-in for Compose foundation's FlingInfo: only what the first-commit files call.
package unnamed;

public final class FlingResult {
    public FlingResult(float initialVelocity, float distance, long duration) {
    }
}
