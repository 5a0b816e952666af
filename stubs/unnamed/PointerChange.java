// Stand-in for Compose UI's PointerInputChange (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final float pressure;
    public final int type;
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final float scaleGestureFactor;

    /**
     * pressed and the three previous values are dropped; PointerInputChange keeps them.
     */
    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long originalEventPosition, long panGestureOffset, float scaleGestureFactor) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.panGestureOffset = panGestureOffset;
        this.scaleGestureFactor = scaleGestureFactor;
    }
}
