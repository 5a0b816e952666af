/*
 * Routes encoder output into CameraController fields by kind. The cached configs are written
 * before anything is forwarded, so a light file or live publisher created later can still pick up
 * the latest configuration. Level updates replace the controller's state-flow value with a copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The camera controller's encoder callbacks, one class chosen by kind:
 * 0 light video encoder configuration (SPS/PPS): cached for the next light file and the live
 *   publisher, and given to the running light file and publisher (queued as a sequence header
 *   when the stream is already live);
 * 1, 3 AAC AudioSpecificConfig: cached and given to the live publisher (likewise);
 * 2, 4 audio level (0..1 peak) from the microphone: published in the state;
 * 5 original video encoder configuration: given to the original file's muxer.
 */
public final class ControllerCallback implements Function1 {
    public final CameraController controller;
    public final byte kind;

    public ControllerCallback(CameraController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CameraController c = this.controller;
        switch (kind) {
            case 0: {
                byte[] csd = (byte[]) value;
                c.cachedVideoConfig = csd;
                AudioCodec light = c.lightOutput;
                if (light != null) {
                    light.muxer.csd = csd;
                }
                RtmpPublisher publisher = c.livePublisher;
                if (publisher != null) {
                    publisher.extractParameterSets(csd);
                    // Already live (the encoder started after the connection): the stream still
                    // needs its AVC sequence header before the first frame.
                    byte[] sps = publisher.spsBytes;
                    byte[] pps = publisher.ppsBytes;
                    // If the stream is not live yet, or either parameter set is missing, nothing
                    // is queued here.
                    if (publisher.live && sps != null && pps != null) {
                        try {
                            // RTMP message type 9 is video. An IOException while building the
                            // packet is dropped, so no header is queued.
                            publisher.queue.offer(new RtmpMessage(9, 0, RtmpPublisher.avcConfigPacket(sps, pps), true));
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }
                return null;
            }
            case 1:
            case 3: {
                byte[] config = (byte[]) value;
                c.cachedAudioConfig = config;
                RtmpPublisher publisher = c.livePublisher;
                if (publisher != null) {
                    publisher.audioConfig = config;
                    if (publisher.live) {
                        // Late AAC sequence header (0xAF 0x00 + AudioSpecificConfig).
                        byte[] header = new byte[config.length + 2];
                        header[0] = (byte) 0xAF;
                        System.arraycopy(config, 0, header, 2, config.length);
                        // RTMP message type 8 is audio.
                        publisher.queue.offer(new RtmpMessage(8, 0, header, false));
                    }
                }
                return null;
            }
            case 2:
            case 4: {
                float level = ((Number) value).floatValue();
                EventNotifier flow = c.stateFlow;
                RecorderState s = (RecorderState) flow.getValue();
                // Reads the current state and publishes a copy carrying the new level; the read
                // and the replace are not done under a lock.
                flow.updateState(null, RecorderState.copy(s, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, level, null, null, 0, 0, 0.0f, 0, false, 1044479));
                return null;
            }
            // Kind 5 lands here, and so does any kind not listed above.
            default: {
                AudioCodec original = c.originalOutput;
                if (original != null) {
                    original.muxer.csd = (byte[]) value;
                }
                return null;
            }
        }
    }
}
