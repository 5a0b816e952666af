// Stand-in for Compose UI vector's PathNode.RelativeHorizontalTo (renamed into package unnamed).
package unnamed;

public final class RelativeHorizontalLineNode {
    public final float dx;

    public RelativeHorizontalLineNode(float dx) {
        this.dx = dx;
    }
}
