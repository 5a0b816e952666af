/*
 * Receives the camera framework's verdict on a new capture session. On success the session is
 * stored in the controller, the repeating request is set up with the optional record surface, and
 * the outcome goes into the shared SessionResult. On failure an error message is written into the
 * controller's state flow. Both paths count down the latch, so the thread that requested the
 * session always wakes. It can then read result.isComplete, which stays false on failure.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

/**
 * A new capture session's outcome: once configured it becomes the controller's session, the
 * repeating request is applied (with the record surface, if any) and the result is marked
 * complete; a failure is reported in the state. Either way the waiting thread is released.
 */
public final class SessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController owner;
    public final SessionResult result;
    public final Surface recordSurface;
    public final CountDownLatch latch;

    public SessionCallback(CameraController owner, SessionResult result, Surface recordSurface, CountDownLatch latch) {
        this.owner = owner;
        this.result = result;
        this.recordSurface = recordSurface;
        this.latch = latch;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        try {
            // The session is stored on the owner before updateCaptureRequest runs, so the request
            // is built against this new session and not the previous one.
            owner.captureSession = session;
            // isComplete takes the boolean from updateCaptureRequest. If that call throws,
            // isComplete keeps its old value and the exception escapes after the latch opens.
            result.isComplete = owner.updateCaptureRequest(recordSurface);
        } finally {
            latch.countDown();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        try {
            EventNotifier flow = owner.stateFlow;
            RecorderState s = (RecorderState) flow.getValue();
            // The current RecorderState is read and replaced with a copy carrying the message that
            // the camera refused the session configuration. result.isComplete is never set on this
            // path.
            flow.updateState(null, RecorderState.copy(s, false, "A câmera recusou a configuração da sessão", null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048573));
        } finally {
            latch.countDown();
        }
    }
}
