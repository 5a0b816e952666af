// Stand-in for Compose UI vector's PathNode.RelativeLineTo (renamed into package unnamed).
package unnamed;

public final class RelativeLineNode {
    public final float dx;
    public final float dy;

    public RelativeLineNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
