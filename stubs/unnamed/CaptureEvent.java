// Stand-in for Compose UI's ContentCaptureEvent (renamed into package unnamed).
package unnamed;

/** One queued content-capture event: which node, when, appear or disappear, and the node's data when it appears. */
public final class CaptureEvent {
    public final int id;
    public final long timestamp;

    /**
     * Drops type and structure; Compose's ContentCaptureEvent keeps both.
     */
    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
