/*
 * Captures 48 kHz 16-bit PCM from an AudioRecord and feeds it to an AAC MediaCodec encoder, using
 * two RecorderTask threads named audio-in and audio-out. start() creates and checks the recorder,
 * configures and starts the codec, sets running, starts recording and only then starts the
 * threads. stop() clears running, waits for both threads, then releases the recorder and then the
 * codec. start() also calls stop() to undo a start that failed partway.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AudioEncoder {
    public final int audioSource;
    public final int channelCount;
    public final int bitrate;
    public final Function1 toCameraTime;
    public final Function1 configListener;
    public final Function3 sink;
    public final Function1 levelListener;
    public Thread inputThread;
    public Thread outputThread;
    public AudioRecord audioRecord;
    public MediaCodec codec;
    /**
     * Volatile, so the false written by stop() on one thread is visible to the worker threads,
     * which reach this encoder through RecorderTask.
     */
    public volatile boolean running;

    public AudioEncoder(int audioSource, int channelCount, int bitrate, Function1 toCameraTime, Function1 configListener, Function3 sink, Function1 levelListener) {
        this.audioSource = audioSource;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.toCameraTime = toCameraTime;
        this.configListener = configListener;
        this.sink = sink;
        this.levelListener = levelListener;
    }

    public final boolean start() {
        AudioRecord audioRecord;
        try {
            int channels = this.channelCount;
            // Channel mask: stereo (12) or mono (16); encoding 2 is 16-bit PCM.
            int channelConfig = channels == 2 ? 12 : 16;
            int sampleRate = 48000;
            int encoding = 2;
            int minBufferSize = AudioRecord.getMinBufferSize(48000, channelConfig, 2);
            try {
                // The buffer is the larger of four times the platform minimum and a quarter second
                // of audio. At 48000 samples/s and 2 bytes per sample, mono is 96000 bytes/s, so
                // channels * 96000 / 4 gives 24000 bytes for mono or 48000 for stereo.
                audioRecord = new AudioRecord(this.audioSource, sampleRate, channelConfig, encoding, Math.max(minBufferSize * 4, (channels * 96000) / 4));
            } catch (Exception ignored) {
                // A constructor failure is handled like an uninitialized recorder, so start()
                // returns false instead of throwing.
                audioRecord = null;
            }
            // State 1 means the recorder was initialized.
            if (audioRecord == null || audioRecord.getState() != 1) {
                if (audioRecord != null) {
                    audioRecord.release();
                }
                return false;
            }
            this.audioRecord = audioRecord;
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, this.channelCount);
            format.setInteger("aac-profile", 2);
            format.setInteger("bitrate", this.bitrate);
            format.setInteger("max-input-size", 16384);
            MediaCodec encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
            // Kept before configure, so that stop() releases it if configure or start throws.
            this.codec = encoder;
            // Flag 1 configures the codec as an encoder.
            encoder.configure(format, null, null, 1);
            encoder.start();
            // Set before the threads are created, so neither thread starts while running is still
            // false from an earlier stop().
            this.running = true;
            audioRecord.startRecording();
            Thread inThread = new Thread(new RecorderTask(this, (byte) 0), "audio-in");
            // Priority 10 is Thread.MAX_PRIORITY and goes to the capture thread only; the output
            // thread keeps the default priority.
            inThread.setPriority(10);
            inThread.start();
            this.inputThread = inThread;
            Thread outThread = new Thread(new RecorderTask(this, (byte) 1), "audio-out");
            outThread.start();
            this.outputThread = outThread;
            return true;
        } catch (Throwable th) {
            // The recorder and codec made so far are released; checked exceptions from codec
            // creation propagate unchanged.
            stop();
            throw rethrow(th);
        }
    }

    public final void stop() {
        try {
            // Cleared before the joins. Each join waits at most 1.5 s, so stop() can take about 3
            // s, and it then releases the recorder and codec whether or not the threads have
            // ended.
            this.running = false;
            Thread inThread = this.inputThread;
            if (inThread != null) {
                inThread.join(1500L);
            }
            Thread outThread = this.outputThread;
            if (outThread != null) {
                outThread.join(1500L);
            }
            try {
                AudioRecord audioRecord = this.audioRecord;
                if (audioRecord != null) {
                    // AudioRecord.stop() throws IllegalStateException on a recorder that is not
                    // initialized; the error is swallowed so that release still runs.
                    audioRecord.stop();
                }
            } catch (Exception ignored) {
            }
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.release();
            }
            // Nulling the fields means a second stop() finds nothing left to stop or release.
            this.audioRecord = null;
            try {
                MediaCodec mediaCodec = this.codec;
                if (mediaCodec != null) {
                    mediaCodec.stop();
                }
            } catch (Exception ignored) {
            }
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            this.codec = null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check is made and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
