// Stand-in for Compose UI vector's PathNode.HorizontalTo (renamed into package unnamed).
package unnamed;

public final class HorizontalLineNode {
    public final float x;

    public HorizontalLineNode(float x) {
        this.x = x;
    }
}
