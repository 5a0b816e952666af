/*
 * A mutable holder filled in field by field as a message is read. The payload is typed Object, so
 * any decoded body fits.
 */
package unnamed;

/** One complete incoming RTMP message: its type id and body. */
public final class RtmpPacket {
    public int type;
    public Object payload;
}
