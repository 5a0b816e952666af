// Stand-in for Compose UI vector's PathNode.RelativeVerticalTo (renamed into package unnamed).
package unnamed;

public final class RelativeVerticalLineNode {
    public final float dy;

    public RelativeVerticalLineNode(float dy) {
        this.dy = dy;
    }
}
