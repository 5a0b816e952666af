// Stand-in for Compose UI vector's PathNode.VerticalTo (renamed into package unnamed).
package unnamed;

public final class VerticalLineNode {
    public final float y;

    public VerticalLineNode(float y) {
        this.y = y;
    }
}
