package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Receives each encoded AAC frame (bytes, length, presentation time in µs on the camera clock) and
 * writes it to both recording files and to the live publisher. Kinds 0 (the chosen audio source)
 * and 1 (the microphone fallback) behave the same.
 */
public final class AudioEncoderCallback implements Function3 {
    public final CameraController controller;
    public final byte kind;

    public AudioEncoderCallback(CameraController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object data, Object length, Object ptsUs) {
        byte[] bytes = (byte[]) data;
        int len = ((Number) length).intValue();
        long pts = ((Number) ptsUs).longValue();
        CameraController c = this.controller;
        CameraController.writeAudioFrame(c.originalOutput, bytes, len, pts);
        CameraController.writeAudioFrame(c.lightOutput, bytes, len, pts);
        RtmpPublisher publisher = c.livePublisher;
        if (publisher != null) {
            publisher.sendAudio(bytes, len, pts);
        }
        return null;
    }
}
