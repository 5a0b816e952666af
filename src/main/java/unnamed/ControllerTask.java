/*
 * Lets a CameraController step be posted as a Runnable. Kind 1 re-applies the capture request on
 * recordSurface. Every other kind finishes the recording, passing true only for kind 2.
 */
package unnamed;

/**
 * A controller step run on another thread: kind 1 re-applies the repeating capture request with
 * the current settings (camera thread); kind 2 ends the running recording as interrupted, kind 3
 * ends it normally (space running out).
 */
public final class ControllerTask implements Runnable {
    public final CameraController controller;
    public final byte kind;

    public ControllerTask(CameraController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            controller.updateCaptureRequest(controller.recordSurface);
        } else {
            controller.finishRecording(kind == 2);
        }
    }
}
