package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * The two threads of AudioEncoder. Kind 0 ("audio-in") reads PCM from the AudioRecord into the
 * codec's input buffers, stamping each buffer on the camera clock (toCameraTime maps the
 * monotonic clock to it) and reporting the peak level about ten times a second (levelListener).
 * Kind 1 ("audio-out") drains the codec: the AudioSpecificConfig goes to configListener, each AAC
 * frame to sink (bytes, length, pts µs).
 */
public final class RecorderTask implements Runnable {
    public final AudioEncoder encoder;
    public final byte kind;

    public RecorderTask(AudioEncoder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            readInput();
        } else {
            drainOutput();
        }
    }

    private void readInput() {
        AudioEncoder e = this.encoder;
        int bytesPerFrame = 2 * e.channelCount;
        byte[] pcm = new byte[8192];
        long startUs = -1L;
        long framesRead = 0L;
        long lastLevelMs = 0L;
        float peak = 0f;
        while (e.running) {
            MediaCodec codec = e.codec;
            if (codec == null) {
                return;
            }
            int index;
            try {
                index = codec.dequeueInputBuffer(10000L);
            } catch (Exception ex) {
                return;
            }
            if (index < 0) {
                continue;
            }
            ByteBuffer input = codec.getInputBuffer(index);
            int capacity = input != null ? Math.min(input.remaining(), pcm.length) : 0;
            capacity -= capacity % bytesPerFrame;
            int n = capacity > 0 ? e.audioRecord.read(pcm, 0, capacity) : 0;
            if (n < 0) {
                n = 0;
            }
            long nowUs = System.nanoTime() / 1000L;
            if (startUs < 0L) {
                // The first buffer's samples were captured over the time it took to fill it.
                startUs = nowUs - framesRead * 1000000L / 48000L - (n / bytesPerFrame) * 1000000L / 48000L;
            }
            long ptsMonotonic = startUs + framesRead * 1000000L / 48000L;
            // Keep the sample clock close to the real one (re-anchor on a gap over 100 ms).
            long expectedEnd = ptsMonotonic + (n / bytesPerFrame) * 1000000L / 48000L;
            if (Math.abs(nowUs - expectedEnd) > 100000L) {
                startUs = nowUs - (framesRead + n / bytesPerFrame) * 1000000L / 48000L;
                ptsMonotonic = startUs + framesRead * 1000000L / 48000L;
            }
            framesRead += n / bytesPerFrame;
            long pts = ((Number) e.toCameraTime.invoke(Long.valueOf(ptsMonotonic))).longValue();
            for (int i = 0; i + 1 < n; i += 2) {
                int sample = Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8)));
                float v = sample / 32768f;
                if (v > peak) {
                    peak = v;
                }
            }
            if (input != null && n > 0) {
                input.put(pcm, 0, n);
            }
            try {
                codec.queueInputBuffer(index, 0, n, pts, 0);
            } catch (Exception ex) {
                return;
            }
            long nowMs = System.currentTimeMillis();
            if (nowMs - lastLevelMs >= 100L) {
                lastLevelMs = nowMs;
                e.levelListener.invoke(Float.valueOf(Math.min(1f, peak)));
                peak = 0f;
            }
        }
    }

    private void drainOutput() {
        AudioEncoder e = this.encoder;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] frame = new byte[16384];
        while (e.running) {
            MediaCodec codec = e.codec;
            if (codec == null) {
                return;
            }
            int index;
            try {
                index = codec.dequeueOutputBuffer(info, 10000L);
            } catch (Exception ex) {
                return;
            }
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = codec.getOutputFormat();
                ByteBuffer csd = format.getByteBuffer("csd-0");
                if (csd != null && csd.remaining() > 0) {
                    byte[] config = new byte[csd.remaining()];
                    csd.get(config);
                    e.configListener.invoke(config);
                }
                continue;
            }
            if (index < 0) {
                continue;
            }
            ByteBuffer output = codec.getOutputBuffer(index);
            if (output != null && info.size > 0) {
                if (frame.length < info.size) {
                    frame = new byte[info.size];
                }
                output.position(info.offset);
                output.get(frame, 0, info.size);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    byte[] config = new byte[info.size];
                    System.arraycopy(frame, 0, config, 0, info.size);
                    e.configListener.invoke(config);
                } else {
                    e.sink.invoke(frame, Integer.valueOf(info.size), Long.valueOf(info.presentationTimeUs));
                }
            }
            codec.releaseOutputBuffer(index, false);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }
}
