// Stand-in for Compose UI vector's PathNode.LineTo (renamed into package unnamed).
package unnamed;

public final class LineNode {
    public final float x;
    public final float y;

    public LineNode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
