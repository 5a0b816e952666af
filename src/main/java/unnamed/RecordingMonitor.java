package unnamed;

import android.os.SystemClock;

import java.io.File;

/**
 * Runs on cameraHandler about once per second while recording, publishing throughput and stopping
 * when storage runs low.
 */
public final class RecordingMonitor implements Runnable {
    public final CameraController owner;
    public long lastBytes;
    public long lastTime;

    public RecordingMonitor(CameraController camera) {
        this.owner = camera;
        this.lastTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void run() {
        RecorderState oldState = (RecorderState) owner.stateFlow.getValue();
        // Not recording: returns without rescheduling, so the loop ends.
        if (!oldState.recording) {
            return;
        }

        VideoEncoder main = owner.lightEncoder;
        long mainBytes = (main != null) ? main.frameCount : 0;

        long now = SystemClock.elapsedRealtime();
        float writeMBps = 0;

        // Skips the division when the clock has not advanced, leaving the rate at 0.
        if (now > lastTime) {

            // Frames over milliseconds, times 1000, gives the frames per second: 15 over 500 ms
            // gives 30.
            writeMBps = ((mainBytes - lastBytes) * 1000.0f) / (now - lastTime);

        }
        lastBytes = mainBytes;
        lastTime = now;

        EventNotifier state = owner.stateFlow;
        RecorderState oldState1 = (RecorderState) state.getValue();
        RecorderState oldState2 = RecorderState.copy(
                oldState1, false, null, null, null, 0, null, false, false, 0,
                null, owner.originalOutput != null ? owner.originalOutput.output.originalBytesWritten : 0,
                owner.lightOutput != null ? owner.lightOutput.output.originalBytesWritten : 0, 0, null, null,
                0, 0, writeMBps, 0, false, 914431
        );
        state.updateState(null, oldState2);

        File videoDir = (File) owner.repository.root;
        long free = videoDir.getUsableSpace();
        // Below 300,000,000 usable bytes the stop path runs and the monitor is not rescheduled.
        if (free < 300000000L) {
            EventNotifier stateFlow = owner.stateFlow;
            RecorderState oldState3 = (RecorderState) stateFlow.getValue();
            RecorderState oldState4 = RecorderState.copy(
                    oldState3, false, "Espa\u00e7o do celular acabando: grava\u00e7\u00e3o encerrada", null, null, 0,
                    null, false, false, 0, null, 0, 0, 0, null, null,
                    0, 0, 0, 0, false, 1048573
            );
            stateFlow.updateState(null, oldState4);
            CameraController camera = owner;
            // The stop task runs on its own thread rather than on cameraHandler.
            new Thread(new ControllerTask(camera, (byte) 3)).start();
            return;
        }
        // Rescheduled only when recording continues and space is sufficient.
        owner.cameraHandler.postDelayed(this, 1000);
    }
}
