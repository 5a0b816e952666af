// Stand-in for Compose UI's PointerInputEvent (renamed into package unnamed).
package unnamed;

import java.util.List;

/** One platform event: the PointerInputEventData of each pointer. */
public final class RawPointerEvent {
    public List<PointerInputEventData> pointers;
}
