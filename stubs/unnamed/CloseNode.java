// Stand-in for Compose UI vector's PathNode.Close (renamed into package unnamed).
package unnamed;

public final class CloseNode {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
    }
}
