package unnamed;

import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * One callback type whose behaviour is chosen by kind: 0 and 1 forward frame data, any other value
 * resolves a typeface.
 */
public final class DispatchFunction2 implements Fn4 {
    public final byte kind;
    public final Object target;

    public DispatchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                CameraController source = (CameraController) this.target;
                byte[] data = (byte[]) obj;
                int length = (Integer) obj2;
                long timestamp = (Long) obj3;
                boolean keyFrame = (Boolean) obj4;
                // Throws on null data before anything is forwarded.
                data.getClass();
                CameraController.writeVideoFrame(source.lightOutput, data, length, timestamp, keyFrame);
                RtmpPublisher recorder = source.livePublisher;
                if (recorder != null && recorder.publishing && recorder.live) {
                    long start = recorder.lastTimestamp;
                    // Until a key frame arrives, frames are dropped; the first key frame's
                    // timestamp becomes the start.
                    if (start < 0L) {
                        if (!keyFrame) {
                            return Unit.INSTANCE;
                        }
                        recorder.lastTimestamp = timestamp;
                        start = timestamp;
                    }
                    // Elapsed is (timestamp - start) / 1000; 5,000,000 with start 2,000,000 gives
                    // 3000, and frames before the start are skipped.
                    int elapsed = (int) ((timestamp - start) / 1000L);
                    if (elapsed >= 0) {
                        RtmpMessage first = (RtmpMessage) recorder.queue.peekFirst();
                        int gap;
                        if (first != null) {
                            gap = elapsed - first.timestamp;
                        } else {
                            gap = 0;
                        }
                        // A gap of more than 3000 from the oldest buffered entry drops non-key
                        // frames until the next key frame, which also prunes the buffer if the gap
                        // is still above 3000.
                        if (gap > 3000) {
                            recorder.waitingForKey = true;
                        }
                        if (recorder.waitingForKey) {
                            if (!keyFrame) {
                                return Unit.INSTANCE;
                            }
                            if (gap > 3000) {
                                recorder.queue.removeIf((new bq0((byte) 22))::i);
                            }
                            recorder.waitingForKey = false;
                        }
                        // Capacity leaves room for the 5 header bytes and the length prefixes.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream(length + 16);
                        stream.write(keyFrame ? 23 : 39);
                        stream.write(1);
                        stream.write(0);
                        stream.write(0);
                        stream.write(0);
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
                                // Each kept unit gets a 4-byte big-endian length; 300 bytes is
                                // written as 00 00 01 2C, because write keeps only the low 8 bits.
                                stream.write(unit.length >>> 24);
                                stream.write(unit.length >>> 16);
                                stream.write(unit.length >>> 8);
                                stream.write(unit.length);
                                stream.write(unit, 0, unit.length);
                            }
                        }
                        recorder.queue.offer(new RtmpMessage(9, elapsed, Objects.requireNonNull(stream.toByteArray()), keyFrame));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CameraController source = (CameraController) this.target;
                byte[] data = (byte[]) obj;
                int length = (Integer) obj2;
                long timestamp = (Long) obj3;
                boolean keyFrame = (Boolean) obj4;
                data.getClass();
                CameraController.writeVideoFrame(source.originalOutput, data, length, timestamp, keyFrame);
                return Unit.INSTANCE;
            }
            default: {
                o6 loader = (o6) this.target;
                nf1 family = (nf1) obj;
                FontWeights weight = (FontWeights) obj2;
                i20 style = (i20) obj3;
                j20 synthesis = (j20) obj4;
                t10 adapter = loader.e;
                int styleValue = style.a;
                int synthesisValue = synthesis.a;
                yo1 result = ((u10) adapter).b(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof yo1)) {
                    Object value = (loader.j = new eb(result, loader.j)).c;
                    // Throws if the resolved typeface is null.
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = result.e;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
        }
    }
}
