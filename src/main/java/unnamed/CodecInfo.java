package unnamed;

/** An encoder the phone has for a MIME type: its name and highest bitrate. */
public final class CodecInfo {
    public final String name;
    public final String mime;
    public final int maxBitrate;

    public CodecInfo(String name, String mime, int maxBitrate) {
        this.name = name;
        this.mime = mime;
        this.maxBitrate = maxBitrate;
    }

    @Override
    public final String toString() {
        return name + " (" + mime + ", até " + maxBitrate + " bps)";
    }
}
