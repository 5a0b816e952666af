package unnamed;

/** Camera work run off the camera thread, picked by kind: 3 ends the recording (space running out). */
public final class RefreshTask implements Runnable {
    public final CameraController camera;
    public final byte kind;

    public RefreshTask(CameraController camera, byte kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            this.camera.finishRecording(false);
        }
    }
}
