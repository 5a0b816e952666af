// Stand-in for Compose UI vector's PathNode.RelativeReflectiveCurveTo (renamed into package unnamed).
package unnamed;

public final class RelativeReflectiveCurveNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveNode(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
