/*
 * Written on the camera callback thread and read by the thread that waits on the latch. The field
 * is volatile, so the reader sees the written value.
 */
package unnamed;

/** Whether a session reconfiguration finished with the repeating request applied. */
public final class SessionResult {
    public volatile boolean isComplete;
}
