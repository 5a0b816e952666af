/*
 * Acts as a four-argument callback whose behaviour depends on the kind byte, and casts target to
 * match that kind. Kind 0 writes an encoded video frame to the light output and, when a live
 * publisher is active, repackages the frame as an RTMP video message on that publisher's queue.
 * Kind 1 only writes the frame to the original output. Every other kind resolves a Typeface
 * through the font loader held in target. A mismatched kind and target fails with a
 * ClassCastException on the first cast.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The kind byte picks the branch in invoke, and target must be the object type that branch casts
 * it to.
 */
public final class DispatchFunction2 implements Function4 {
    public final byte kind;
    public final Object target;

    public DispatchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0: {
                CameraController source = (CameraController) this.target;
                byte[] data = (byte[]) first;
                int length = (Integer) second;
                long timestamp = (Long) third;
                boolean keyFrame = (Boolean) fourth;
                // Dereferences data, so a null frame fails with NullPointerException before
                // anything is written.
                data.getClass();
                CameraController.writeVideoFrame(source.lightOutput, data, length, timestamp, keyFrame);
                RtmpPublisher publisher = source.livePublisher;
                // The RTMP path runs only when a publisher exists and is both publishing and live;
                // otherwise the frame goes only to the light output.
                if (publisher != null && publisher.publishing && publisher.live) {
                    long start = publisher.lastTimestamp;
                    // A negative lastTimestamp means no base time has been set yet. Non-key frames
                    // are dropped until the first key frame arrives, and that frame's timestamp
                    // becomes the base.
                    if (start < 0L) {
                        if (!keyFrame) {
                            return Unit.INSTANCE;
                        }
                        publisher.lastTimestamp = timestamp;
                        start = timestamp;
                    }
                    // The elapsed value is the difference from the base divided by 1000. For
                    // example, a base of 1,000,000 and a timestamp of 2,500,000 give 1500. Frames
                    // earlier than the base give a negative value and are skipped.
                    int elapsed = (int) ((timestamp - start) / 1000L);
                    if (elapsed >= 0) {
                        RtmpMessage oldest = (RtmpMessage) publisher.queue.peekFirst();
                        int gap;
                        if (oldest != null) {
                            // The gap compares this frame with the oldest message still queued. An
                            // empty queue counts as no gap, so a backlog larger than 3000 puts the
                            // publisher into waitingForKey.
                            gap = elapsed - oldest.timestamp;
                        } else {
                            gap = 0;
                        }
                        if (gap > 3000) {
                            publisher.waitingForKey = true;
                        }
                        // While waitingForKey is set, non-key frames are dropped. A key frame
                        // clears the flag, and if the backlog still exceeds 3000 the queued video
                        // messages matched by the filter are removed first.
                        if (publisher.waitingForKey) {
                            if (!keyFrame) {
                                return Unit.INSTANCE;
                            }
                            if (gap > 3000) {
                                publisher.queue.removeIf((new VideoMessageFilter((byte) 22))::isVideo);
                            }
                            publisher.waitingForKey = false;
                        }
                        // The message body is a five-byte header followed by the NAL units: 23 for
                        // a key frame and 39 otherwise, then 1 and three zeros. The 16 extra bytes
                        // of capacity cover that header.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream(length + 16);
                        stream.write(keyFrame ? 23 : 39);
                        stream.write(1);
                        stream.write(0);
                        stream.write(0);
                        stream.write(0);
                        // Only the first length bytes of data are split, so any bytes past length
                        // in the buffer are ignored.
                        ArrayList units = RangeMath.splitNalUnits(Arrays.copyOf(data, length));
                        int size = units.size();
                        int index = 0;
                        while (index < size) {
                            Object unitObj = units.get(index);
                            index++;
                            byte[] unit = (byte[]) unitObj;
                            // NAL unit types 7, 8 and 9 are left out
                            int type = unit[0] & 0x1f;
                            if (type != 7 && type != 8 && type != 9) {
                                // Each kept unit gets a four-byte big-endian length prefix.
                                // ByteArrayOutputStream.write(int) keeps only the low eight bits,
                                // so a length of 300 is written as 0, 0, 1, 44.
                                stream.write(unit.length >>> 24);
                                stream.write(unit.length >>> 16);
                                stream.write(unit.length >>> 8);
                                stream.write(unit.length);
                                stream.write(unit, 0, unit.length);
                            }
                        }
                        // The message uses type 9 and the elapsed value as its timestamp, and it
                        // is added at the tail of the queue so that peekFirst sees the oldest
                        // message.
                        publisher.queue.offer(new RtmpMessage(9, elapsed, Objects.requireNonNull(stream.toByteArray()), keyFrame));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CameraController source = (CameraController) this.target;
                byte[] data = (byte[]) first;
                int length = (Integer) second;
                long timestamp = (Long) third;
                boolean keyFrame = (Boolean) fourth;
                data.getClass();
                // Kind 1 writes the same frame to the original output and does not touch the
                // publisher.
                CameraController.writeVideoFrame(source.originalOutput, data, length, timestamp, keyFrame);
                return Unit.INSTANCE;
            }
            default: {
                FontFamilyResolverImpl loader = (FontFamilyResolverImpl) this.target;
                FontFamily family = (FontFamily) first;
                FontWeights weight = (FontWeights) second;
                FontStyle style = (FontStyle) third;
                FontSynthesis synthesis = (FontSynthesis) fourth;
                FontFamilyTypefaceAdapter adapter = loader.platformFamilyTypefaceAdapter;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                // The adapter receives the raw integer values of the style and synthesis wrappers
                // rather than the wrappers themselves.
                ImmutableTypefaceResult result = ((PlatformFontFamilyTypefaceAdapter) adapter).resolve(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof ImmutableTypefaceResult)) {
                    // In this branch the result is pushed onto loader.resolvedTypefaces as a new
                    // TypefaceCacheEntry linked to the previous head, and the typeface is read
                    // back from that entry.
                    Object value = (loader.resolvedTypefaces = new TypefaceCacheEntry(result, loader.resolvedTypefaces)).typeface;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = result.value;
                    // Dereferences the value, so a null typeface fails with NullPointerException
                    // before the cast.
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
        }
    }
}
