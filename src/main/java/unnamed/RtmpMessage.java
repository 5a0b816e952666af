/*
 * An immutable value built once for each outgoing audio or video frame. keyFrame flags the frames
 * a player can start decoding from, and the payload array is stored as given, not copied.
 */
package unnamed;

/** One outgoing RTMP media message: type (8 audio, 9 video), timestamp in ms, FLV tag body. */
public final class RtmpMessage {
    public final int kind;
    public final int timestamp;
    public final byte[] payload;
    public final boolean keyFrame;

    public RtmpMessage(int kind, int timestamp, byte[] payload, boolean keyFrame) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.payload = payload;
        this.keyFrame = keyFrame;
    }
}
