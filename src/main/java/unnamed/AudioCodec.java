package unnamed;

/**
 * One recording output (the original or the light file): its TS writer and the time origin.
 * baseTimeUs is the first video key frame's timestamp (negative until then); audio waits for it.
 */
public final class AudioCodec {
    public final AudioEncoderConfig muxer;
    public final AudioEncoderConfig.CountingOutput output;
    public volatile long baseTimeUs = -1L;

    public AudioCodec(AudioEncoderConfig muxer) {
        this.muxer = muxer;
        this.output = muxer.output;
    }
}
