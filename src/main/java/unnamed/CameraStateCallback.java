/*
 * Bridges camera2 device callbacks to CameraController's shared fields (opening, running,
 * cameraDevice, captureSession) and its stateFlow. onDisconnected and onError share one teardown
 * that tolerates a session or device that is already closed.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

/**
 * The opened lens's state (runs on the camera thread): on open, keeps the device, marks the camera
 * open and starts the preview-only session; on disconnect or error, closes it, reports the error
 * and ends a running recording as interrupted.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraController controller;

    public CameraStateCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onOpened(CameraDevice device) {
        CameraController c = this.controller;
        c.opening = false;
        if (!c.running) {
            // closeCamera() ran while the lens was opening.
            device.close();
            return;
        }
        // The device is stored before reconfigureSession so that the new session is built on it.
        // The state is published first so the screen sees the camera as open.
        c.cameraDevice = device;
        EventNotifier flow = c.stateFlow;
        RecorderState s = (RecorderState) flow.getValue();
        flow.updateState(null, RecorderState.copy(s, true, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048572));
        c.reconfigureSession(null);
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        lost(device, "A câmera foi desconectada");
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        lost(device, "Erro da câmera (" + error + ")");
    }

    private void lost(CameraDevice device, String message) {
        CameraController c = this.controller;
        Log.w("motor", message);
        c.opening = false;
        // The session is closed before the device, and each close swallows its own exception so
        // that the rest of the cleanup always runs.
        try {
            if (c.captureSession != null) {
                c.captureSession.close();
            }
        } catch (Exception ignored) {
        }
        c.captureSession = null;
        try {
            device.close();
        } catch (Exception ignored) {
        }
        // Only clears the field when it still holds this device, so a newer device opened since
        // then is left in place.
        if (c.cameraDevice == device) {
            c.cameraDevice = null;
        }
        EventNotifier flow = c.stateFlow;
        RecorderState s = (RecorderState) flow.getValue();
        flow.updateState(null, RecorderState.copy(s, false, message, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048572));
        // Tests the state read before the update, so a recording that was running when the lens
        // was lost is still ended.
        if (s.recording) {
            // finishRecording waits for the camera thread; run it elsewhere.
            new Thread(new ControllerTask(c, (byte) 2), "parar").start();
        }
    }
}
