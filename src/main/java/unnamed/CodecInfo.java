/*
 * Holds one value, the encoder's maximum bitrate, which is set once at construction.
 */
package unnamed;

/** An encoder the phone has for a MIME type: its highest bitrate. */
public final class CodecInfo {
    public final int maxBitrate;

    public CodecInfo(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }
}
