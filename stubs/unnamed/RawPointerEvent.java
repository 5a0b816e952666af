// Stand-in for Compose UI's PointerInputEvent (renamed into package unnamed).
package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** One platform event: its uptime, the PointerInputEventData of each pointer, and the MotionEvent. */
public final class RawPointerEvent {
    public final long uptime;
    public final List<PointerInputEventData> pointers;
    public final MotionEvent motionEvent;

    public RawPointerEvent(long uptime, List<PointerInputEventData> pointers, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
