// Stand-in for Compose UI vector's PathNode.MoveTo (renamed into package unnamed).
package unnamed;

public final class MoveNode {
    public final float x;
    public final float y;

    public MoveNode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
