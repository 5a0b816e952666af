package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Replaces the controller's capture session. The latch is counted down here only when
 * createCaptureSession throws; otherwise it goes to SessionCallback.
 */
public final class SessionCreator implements Runnable {
    public final CameraController owner;
    public final Surface textureSurface;
    public final Surface recordSurface;
    public final Camera config;
    public final CameraDevice device;
    public final CountDownLatch latch;
    public final SessionResult callback;

    public SessionCreator(CameraController cameraController, Surface surface, Surface surface2, Camera cameraConfig, CameraDevice cameraDevice, CountDownLatch countDownLatch, SessionResult resultHolder) {
        this.owner = cameraController;
        this.textureSurface = surface;
        this.recordSurface = surface2;
        this.config = cameraConfig;
        this.device = cameraDevice;
        this.latch = countDownLatch;
        this.callback = resultHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraController cameraController = this.owner;
        CameraDevice cameraDevice = this.device;
        try {
            // Close failures are swallowed so a broken old session cannot stop the new one, and
            // the field is cleared either way.
            CameraCaptureSession cameraCaptureSession = cameraController.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
        } catch (Exception unused) {
        }
        cameraController.captureSession = null;
        ArrayList arrayList = new ArrayList();
        Surface surface = this.textureSurface;
        arrayList.add(new OutputConfiguration(surface));
        Surface surface2 = this.recordSurface;
        if (surface2 != null) {
            arrayList.add(new OutputConfiguration(surface2));
        }
        int i = 0;
        // A high-speed session type is used only when configured and a record surface exists, so
        // preview-only sessions stay regular.
        if (this.config.highSpeed && surface2 != null) {
            i = 1;
        }
        SessionCallback sessionCallback = new SessionCallback(this.owner, this.callback, surface2, this.latch);
        try {
            cameraDevice.createCaptureSession(new SessionConfiguration(i, arrayList, cameraController.cameraExecutor, sessionCallback));
        } catch (Exception e) {
            EventNotifier uiState = cameraController.stateFlow;
            RecorderState value = (RecorderState) uiState.getValue();
            // The error message is published in the UI state, and the latch is released so a
            // waiting thread is not left blocked.
            uiState.updateState(null,
                    RecorderState.copy(value, false, "Sess\u00e3o da c\u00e2mera: " + e.getMessage(), null, null, 0, null, false,
                    false, 0L, null, 0L, 0L, 0.0F, null, null, 0, 0, 0.0F, 0, false, 1048573));
            this.latch.countDown();
        }
    }
}
