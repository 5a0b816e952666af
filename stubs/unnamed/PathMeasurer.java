// Stand-in for Compose UI's AndroidPathMeasure (LocalProvider's default kind): only what its callers use.
package unnamed;

public final class PathMeasurer {
    /**
     * The given PathMeasure is dropped; Compose's AndroidPathMeasure keeps and uses it.
     */
    public PathMeasurer(android.graphics.PathMeasure measure) {
    }
}
