// Device stand-in (Robolectric shadow, test scope): the phone's hardware encoders. Robolectric's codec passes buffers
// through; this one also gives encoders an input Surface that emits an access unit per frame drawn or captured into it
// (key frames about every second and on request-sync), puts the parameter sets or AudioSpecificConfig in the output
// format (csd-0/csd-1), ends the stream on signalEndOfInputStream, and turns each 1024-sample PCM buffer into an AAC frame.
package device;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaCrypto;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class MediaCodecStandIn extends ShadowMediaCodec implements ShadowMediaCodec.CodecConfig.Codec {
    private static final Map<Surface, MediaCodecStandIn> INPUTS = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject
    private MediaCodec codec;
    private String mime = "";
    private int width;
    private int height;
    private int channels = 2;
    private int keyEvery = 30;
    private int sinceKey;
    private int frameNum;
    private int idrId;
    private boolean syncRequested;
    private volatile boolean started;
    private long lastPtsUs;

    /** The encoder whose input surface this is, or null. */
    static MediaCodecStandIn forSurface(Object surface) {
        return INPUTS.get(surface);
    }

    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        synchronized (MediaCodecStandIn.class) {
            // Robolectric takes the buffers' sizes and the processing from the config registered under the name.
            ShadowMediaCodec.addEncoder(name, new CodecConfig(1 << 18, 1 << 18, this));
            super.__constructor__(name, nameIsType, encoder);
        }
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        mime = format.getString(MediaFormat.KEY_MIME);
        if (mime.startsWith("audio/")) {
            channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(Bitstream.aacConfig(channels)));
            return;
        }
        width = format.getInteger(MediaFormat.KEY_WIDTH);
        height = format.getInteger(MediaFormat.KEY_HEIGHT);
        int fps = format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getNumber(MediaFormat.KEY_FRAME_RATE).intValue() : 30;
        float interval = format.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL) ? format.getNumber(MediaFormat.KEY_I_FRAME_INTERVAL).floatValue() : 1f;
        // A negative interval, which on Android asks for a key frame only at the start, gives 1
        // here, so every frame is a key frame. For example, 30 fps with an interval of 1 gives a
        // key frame every 30 frames.
        keyEvery = Math.max(1, Math.round(fps * interval));
        if (mime.equals(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
            format.setByteBuffer("csd-0", ByteBuffer.wrap(Bitstream.hevcParameterSets(width, height)));
        } else {
            format.setByteBuffer("csd-0", ByteBuffer.wrap(Bitstream.avcSps(width, height)));
            format.setByteBuffer("csd-1", ByteBuffer.wrap(Bitstream.avcPps()));
        }
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        if (mime.startsWith("audio/")) {
            if (in.remaining() > 0) {
                // Nothing is encoded: each non-empty PCM buffer becomes the same silent AAC frame
                // whatever it held, and video input bytes pass through unchanged.
                out.put(Bitstream.aacSilence(channels));
            }
        } else {
            out.put(in);
        }
    }

    /** An audio encoder takes one AAC frame of PCM (1024 samples) per input buffer. */
    @Implementation
    protected ByteBuffer getBuffer(boolean input, int index) {
        ByteBuffer b = super.getBuffer(input, index);
        if (input && b != null && mime.startsWith("audio/")) {
            // The limit is 1024 samples of 16-bit PCM, so 2 channels give 4096 bytes.
            b.limit(Math.min(b.capacity(), 2048 * channels));
        }
        return b;
    }

    @Implementation
    protected Surface createInputSurface() {
        Surface s = new Surface(new SurfaceTexture(false));
        INPUTS.put(s, this);
        return s;
    }

    @Implementation
    protected void native_start() {
        super.native_start();
        started = true;
    }

    @Implementation
    protected void native_stop() {
        started = false;
    }

    @Implementation
    protected void native_release() {
        started = false;
    }

    @Implementation
    protected void setParameters(String[] keys, Object[] values) {
        // Only the sync-frame request is honoured; bitrate and every other key are ignored.
        if (Arrays.asList(keys).contains(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME)) {
            synchronized (this) {
                syncRequested = true;
            }
        }
    }

    @Implementation
    protected synchronized void signalEndOfInputStream() {
        // Before start this does nothing, where a real codec throws IllegalStateException.
        if (started) {
            queue(new byte[0], lastPtsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    /** A frame reached the input surface: one access unit at ptsUs. */
    synchronized void frame(long ptsUs) {
        if (!started || width == 0) {
            return;
        }
        boolean key = sinceKey == 0 || sinceKey >= keyEvery || syncRequested;
        boolean hevc = mime.equals(MediaFormat.MIMETYPE_VIDEO_HEVC);
        byte[] unit = hevc ? Bitstream.hevcSlice(key, key ? 0 : sinceKey)
                : key ? Bitstream.avcKey(width, height, idrId & 1) : Bitstream.avcSkip(width, height, frameNum);
        if (queue(unit, ptsUs, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0)) {
            lastPtsUs = ptsUs;
            if (key) {
                sinceKey = 1;
                frameNum = 1;
                idrId++;
                syncRequested = false;
            } else {
                sinceKey++;
                frameNum++;
            }
        }
    }

    private boolean queue(byte[] data, long ptsUs, int flags) {
        int index = codec.dequeueInputBuffer(20000L);
        if (index < 0) {
            return false;
        }
        codec.getInputBuffer(index).put(data);
        codec.queueInputBuffer(index, 0, data.length, ptsUs, flags);
        return true;
    }
}
