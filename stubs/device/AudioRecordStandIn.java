// Device stand-in (Robolectric shadow, test scope): the phone's microphone. Reads block as a real one does, delivering PCM16
// at the recorder's rate in real time: a quiet 440 Hz tone.
package device;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(AudioRecord.class)
public class AudioRecordStandIn {
    @RealObject
    private AudioRecord record;
    private long startNs;
    private long frames;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        // Fixed at 50 ms of 16-bit samples (48000 Hz stereo gives 4800 bytes), not what a device
        // would report.
        return sampleRate / 20 * 2 * channelCount;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        startNs = System.nanoTime();
        frames = 0;
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
        int channels = record.getChannelCount();
        int rate = record.getSampleRate();
        int n = size / (2 * channels);
        long wait = startNs + (frames + n) * 1000000000L / rate - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
            } catch (InterruptedException e) {
                return 0;
            }
        }
        for (int i = 0; i < n; i++) {
            // In place of the microphone, every channel gets the same 440 Hz sine at amplitude
            // 3000.
            short v = (short) (3000 * Math.sin(2 * Math.PI * 440 * (frames + i) / rate));
            for (int c = 0; c < channels; c++) {
                int at = offset + (i * channels + c) * 2;
                data[at] = (byte) v;
                data[at + 1] = (byte) (v >> 8);
            }
        }
        frames += n;
        return n * 2 * channels;
    }
}
