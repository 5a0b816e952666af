/*
 * Two codec constants, each carrying a fixed integer stream type code.
 */
package unnamed;

/** The video codec of one TS file, with its PMT stream_type. */
public enum CodecType {
    H264(0x1B),
    HEVC(0x24);

    public final int streamType;

    CodecType(int streamType) {
        this.streamType = streamType;
    }
}
