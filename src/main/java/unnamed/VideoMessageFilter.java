/*
 * Tells video messages apart from the rest of a queue of RTMP messages, by message type.
 */
package unnamed;

/**
 * A predicate chosen by kind. Kind 22 is the live queue's prune rule when the stream has fallen
 * more than 3 s behind and restarts at a key frame: every queued video message goes (audio stays;
 * it is small and keeps its timing).
 */
public final class VideoMessageFilter {
    public final byte kind;

    public VideoMessageFilter(byte kind) {
        this.kind = kind;
    }

    public final boolean isVideo(Object item) {
        // Type 9 is RTMP's video message; audio (8), other types and items that are not
        // RtmpMessage all give false.
        return item instanceof RtmpMessage && ((RtmpMessage) item).kind == 9;
    }
}
