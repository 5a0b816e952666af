/*
 * Replaces the controller's camera capture session: it closes any existing session, builds output
 * configurations for the texture surface and an optional record surface, and asks the camera
 * device for a new session whose callbacks run on the controller's executor. On success the
 * SessionCallback receives the result holder and the latch; only when creation throws does this
 * runnable count the latch down itself. That failure is also published as an error message in the
 * controller's state flow.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class SessionCreator implements Runnable {
    public final CameraController owner;
    public final Surface textureSurface;
    public final Surface recordSurface;
    public final Camera format;
    public final CameraDevice device;
    public final CountDownLatch latch;
    public final SessionResult result;

    public SessionCreator(CameraController owner, Surface textureSurface, Surface recordSurface, Camera format, CameraDevice device, CountDownLatch latch, SessionResult result) {
        this.owner = owner;
        this.textureSurface = textureSurface;
        this.recordSurface = recordSurface;
        this.format = format;
        this.device = device;
        this.latch = latch;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraController cameraController = this.owner;
        CameraDevice cameraDevice = this.device;
        // Errors while closing the old session are swallowed so that a new session is still
        // attempted, and the field is cleared afterwards in either case.
        try {
            CameraCaptureSession cameraCaptureSession = cameraController.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
        } catch (Exception unused) {
        }
        cameraController.captureSession = null;
        ArrayList outputs = new ArrayList();
        outputs.add(new OutputConfiguration(this.textureSurface));
        Surface record = this.recordSurface;
        // The record surface is optional; without it the session has only the texture output.
        if (record != null) {
            outputs.add(new OutputConfiguration(record));
        }
        int sessionType = 0;
        // Type 1, SESSION_HIGH_SPEED, is chosen only for a high-speed format that also has a
        // record surface; otherwise type 0, SESSION_REGULAR, applies.
        if (this.format.highSpeed && record != null) {
            sessionType = 1;
        }
        SessionCallback sessionCallback = new SessionCallback(this.owner, this.result, record, this.latch);
        try {
            cameraDevice.createCaptureSession(new SessionConfiguration(sessionType, outputs, cameraController.cameraExecutor, sessionCallback));
        } catch (Exception e) {
            EventNotifier flow = cameraController.stateFlow;
            RecorderState state = (RecorderState) flow.getValue();
            // Copies the current state, passing false and an error string made of a fixed prefix
            // plus the exception message.
            flow.updateState(null,
                    RecorderState.copy(state, false, "Sess\u00e3o da c\u00e2mera: " + e.getMessage(), null, null, 0, null, false,
                    false, 0L, null, 0L, 0L, 0.0F, null, null, 0, 0, 0.0F, 0, false, 1048573));
            // Counted down on failure so a thread waiting on the latch does not stay blocked by
            // this attempt.
            this.latch.countDown();
        }
    }
}
