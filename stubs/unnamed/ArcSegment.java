// Stand-in for Compose animation-core's ArcSpline.Arc (renamed into package unnamed).
package unnamed;

/** One keyframe interval's segment from (x1, y1) at time1 to (x2, y2) at time2, drawn per mode. */
public final class ArcSegment {
    public final int mode;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    /**
     * Drops time1 and time2, unlike Compose's ArcSpline.Arc, which uses them to map time to
     * position along the segment.
     */
    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
