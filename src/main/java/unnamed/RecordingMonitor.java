/*
 * Polls a CameraController once per second while it records. It turns the light encoder's frame
 * count into frames per second and publishes that, with the bytes written by both outputs, into
 * the controller's state. It then checks the free space in the repository root. Rescheduling
 * happens only at the end, so both the recording ending and low space stop the loop.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;

public final class RecordingMonitor implements Runnable {
    public final CameraController owner;
    /**
     * Frame count and time from the previous run. They start at 0 and construction time, so the
     * first run measures from creation.
     */
    public long lastFrameCount;
    public long lastTime;

    public RecordingMonitor(CameraController owner) {
        this.owner = owner;
        this.lastTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void run() {
        RecorderState state = (RecorderState) owner.stateFlow.getValue();
        if (!state.recording) {
            // When not recording, the method returns without posting itself again, so polling
            // stops here.
            return;
        }

        VideoEncoder light = owner.lightEncoder;
        // A missing light encoder counts as zero frames.
        long frameCount = (light != null) ? light.frameCount : 0;

        long now = SystemClock.elapsedRealtime();
        float fps = 0;

        if (now > lastTime) {

            // Frames over milliseconds, times 1000, gives the frames per second: 15 over 500 ms
            // gives 30.
            fps = ((frameCount - lastFrameCount) * 1000.0f) / (now - lastTime);

        }
        // Both values are updated even when no time passed, so the next rate is measured from this
        // run.
        lastFrameCount = frameCount;
        lastTime = now;

        EventNotifier flow = owner.stateFlow;
        RecorderState current = (RecorderState) flow.getValue();
        RecorderState measured = RecorderState.copy(
                current, false, null, null, null, 0, null, false, false, 0,
                null, owner.originalOutput != null ? owner.originalOutput.output.bytesWritten : 0,
                owner.lightOutput != null ? owner.lightOutput.output.bytesWritten : 0, 0, null, null,
                0, 0, fps, 0, false, 914431
        );
        flow.updateState(null, measured);

        File videoDir = (File) owner.repository.root;
        // Usable space is compared with 300,000,000 bytes, about 300 MB.
        long free = videoDir.getUsableSpace();
        if (free < 300000000L) {
            EventNotifier stateFlow = owner.stateFlow;
            RecorderState latest = (RecorderState) stateFlow.getValue();
            // The state gets a user-facing message saying phone storage is running out and
            // recording has ended.
            RecorderState stopped = RecorderState.copy(
                    latest, false, "Espa\u00e7o do celular acabando: grava\u00e7\u00e3o encerrada", null, null, 0,
                    null, false, false, 0, null, 0, 0, 0, null, null,
                    0, 0, 0, 0, false, 1048573
            );
            stateFlow.updateState(null, stopped);
            // ControllerTask kind 3 runs on a new thread, and this branch returns before
            // postDelayed, so polling stops.
            new Thread(new ControllerTask(owner, (byte) 3)).start();
            return;
        }
        // Runs again after 1000 ms on the camera handler.
        owner.cameraHandler.postDelayed(this, 1000);
    }
}
