/*
 * Sets up a MediaCodec encoder whose input is a Surface, runs it with a separate drain thread, and
 * tears it down. The constructor only configures; start() must come before frames are drawn, and
 * stop() ends the stream, joins the thread and frees the codec. running is the flag the two
 * threads share: start sets it before the thread exists and stop clears it before joining.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * A video encoder fed through an input Surface (the camera session or the GL renderer draws into
 * inputSurface). start() starts the codec and the drain thread (TaskRunnable kind 4), which hands
 * the codec configuration (SPS/PPS, or VPS/SPS/PPS) to configListener and every encoded access
 * unit to sink (bytes, size, presentation time in µs, key frame). No B-frames: the TS and FLV
 * writers use DTS = PTS.
 */
public final class VideoEncoder {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;
    public final ControllerCallback configListener;
    public final DispatchFunction2 sink;
    public final MediaCodec codec;
    public final Surface inputSurface;
    public volatile boolean running;
    /** Access units written so far (RecordingMonitor turns its change into frames per second). */
    public volatile long frameCount;
    public Thread drainThread;

    /** Creates and configures the encoder; throws when the codec refuses the format. */
    public VideoEncoder(String mime, int width, int height, int frameRate, int bitrate,
                        ControllerCallback configListener, DispatchFunction2 sink) throws Exception {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.configListener = configListener;
        this.sink = sink;
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        // The Surface colour format is what allows createInputSurface below; frames then come from
        // whatever draws into inputSurface, not from queued buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // One key frame per second, so files and the live stream can be joined quickly.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_MAX_B_FRAMES, 0);
        // Variable bit rate: bitrate is a target, not a fixed rate.
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        MediaCodec created = MediaCodec.createEncoderByType(mime);
        try {
            created.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.inputSurface = created.createInputSurface();
        } catch (Exception e) {
            // Frees the codec if configure or createInputSurface throws, then rethrows, so a
            // failed constructor leaves nothing to stop.
            created.release();
            throw e;
        }
        this.codec = created;
    }

    /** Starts the codec and the drain thread. */
    public final void start() {
        codec.start();
        // Set before the thread starts, so the thread's first check of running sees true.
        running = true;
        Thread thread = new Thread(new TaskRunnable(this, (byte) 4), "codificador " + width + "x" + height);
        thread.start();
        drainThread = thread;
    }

    /** Ends the stream, waits for the drain thread (≤1.5 s), releases the codec and its surface. */
    public final void stop() {
        // End of stream is only signalled while running, so a second stop() skips it; a failure
        // there is ignored so teardown goes on.
        if (running) {
            try {
                codec.signalEndOfInputStream();
            } catch (Exception ignored) {
            }
        }
        running = false;
        Thread thread = drainThread;
        if (thread != null) {
            try {
                // Waits at most 1.5 s; after that the codec is stopped whether or not the drain
                // thread has finished.
                thread.join(1500L);
            } catch (InterruptedException e) {
                // Keeps the caller's interrupt status instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        drainThread = null;
        try {
            // Each step swallows its own exception, so release still runs after a failed stop.
            codec.stop();
        } catch (Exception ignored) {
        }
        try {
            codec.release();
        } catch (Exception ignored) {
        }
        if (inputSurface != null) {
            inputSurface.release();
        }
    }
}
