// Stand-in for Compose foundation's PercentCornerSize (renamed into package unnamed).
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    /**
     * No range check here; Compose throws outside 0 to 100.
     */
    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(float minDimension, float density) {
        return minDimension * percent / 100f;
    }
}
