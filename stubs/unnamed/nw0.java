// Stand-in for Compose foundation's PercentCornerSize (renamed into package unnamed; R8 name kept).
package unnamed;

public final class nw0 implements CornerSize {
    public final float percent;

    public nw0(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(float minDimension, float density) {
        return minDimension * percent / 100f;
    }
}
