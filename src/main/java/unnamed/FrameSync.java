/*
 * An immutable value for the live-stream settings. A change is made by building a new instance
 * with copy, and equals and hashCode cover all six fields, so two settings with the same values
 * count as the same.
 */
package unnamed;

/**
 * The live (RTMP) settings, saved as JSON under prefs "live": server address, stream key, height,
 * maximum fps, video kbps and whether a local recording runs together with the live stream.
 */
public final class FrameSync {
    public final String url;
    public final String streamKey;
    public final int height;
    public final int fps;
    public final int kbps;
    public final boolean recordTogether;

    /** Defaults: no address or key, 1080 p, 30 fps, 6000 kbps, recording together. */
    public FrameSync() {
        this("", "", 1080, 30, 6000, true);
    }

    public FrameSync(String url, String streamKey, int height, int fps, int kbps, boolean recordTogether) {
        this.url = url;
        this.streamKey = streamKey;
        this.height = height;
        this.fps = fps;
        this.kbps = kbps;
        this.recordTogether = recordTogether;
    }

    /** A copy; each set bit of mask keeps that field (bit 0 url ... bit 5 recordTogether). */
    public static FrameSync copy(FrameSync s, String url, String streamKey, int height, int fps, int kbps,
                                 boolean recordTogether, int mask) {
        // The mask works backwards from a plain override: a set bit keeps the old field and a
        // clear bit takes the argument. Example: 0x3F with bit 1 cleared is 0x3D, which keeps
        // everything but streamKey. Mask 0 takes every argument, and bits above 5 are ignored.
        return new FrameSync(
                (mask & 0x1) != 0 ? s.url : url,
                (mask & 0x2) != 0 ? s.streamKey : streamKey,
                (mask & 0x4) != 0 ? s.height : height,
                (mask & 0x8) != 0 ? s.fps : fps,
                (mask & 0x10) != 0 ? s.kbps : kbps,
                (mask & 0x20) != 0 ? s.recordTogether : recordTogether);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrameSync)) return false;
        FrameSync f = (FrameSync) o;
        // The strings go through Objects.equals, so a null url or key equals another null instead
        // of throwing.
        return java.util.Objects.equals(url, f.url) && java.util.Objects.equals(streamKey, f.streamKey)
                && height == f.height && fps == f.fps && kbps == f.kbps && recordTogether == f.recordTogether;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(url, streamKey, height, fps, kbps, recordTogether);
    }
}
