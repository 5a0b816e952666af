/*
 * Runnable that stores a target and an argument and, when run, performs the action selected by
 * kind. The actions are: applying a LongSparseArray, handing a result pair to an activity's UI
 * scheduler, syncing a recording, forwarding a surface output event, closing a camera session and
 * device, running a block, and attaching a callback to a registration. The two latch cases count
 * down their CountDownLatch at the end so that a waiting thread can continue.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.LongSparseArray;

import br.com.velratec.envideo.MainActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0:
                SparseArrayHelper.apply((SparseArrayTarget) target, (LongSparseArray) argument);
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                ResultPair pair = (ResultPair) argument;

                activity.uiScheduler.schedule(new ResultDelivery(pair, activity));
                return;
            case 2:
                RecordingSync sync = (RecordingSync) target;
                ConcurrentHashMap syncThreads = sync.syncThreads;
                RecordCallback recording = (RecordCallback) argument;
                // Removal sits in finally, so the recording's id leaves syncThreads even when
                // syncRecording throws.
                try {
                    sync.syncRecording(recording);
                } finally {
                    syncThreads.remove(recording.id);
                }
                return;

            case 3:
                Subscriber subscriber = (Subscriber) target;
                SurfaceOutputEvent event = (SurfaceOutputEvent) argument;
                subscriber.handle(event);
                return;

            case 4:
                CameraController camera = (CameraController) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // Close failures are swallowed, so the device is still closed and the latch still
                // released. Both fields are nulled whether or not close succeeded.
                try {
                    CameraCaptureSession session = camera.captureSession;
                    if (session != null) {
                        session.close();
                    }
                } catch (Exception e) {
                }
                camera.captureSession = null;
                try {
                    CameraDevice device = camera.cameraDevice;
                    if (device != null) {
                        device.close();
                    }
                } catch (Exception e) {
                }
                camera.cameraDevice = null;
                // Counting down only after both fields are nulled lets a thread returning from
                // await see them cleared.
                latch.countDown();
                return;

            case 5:
                Function0 block = (Function0) target;
                CountDownLatch done = (CountDownLatch) argument;

                // The latch is released in finally, so a waiter is not blocked forever when the
                // block throws.
                try {
                    block.invoke();
                } finally {
                    done.countDown();
                }
                return;

            default:
                ListenerRegistration registration = (ListenerRegistration) target;
                RegistrationCallback callback = (RegistrationCallback) argument;

                // A cancelled registration never stores or receives the callback.
                if (registration.cancelled) {
                    return;
                }
                // The callback is stored before onRegistered runs, so the callback can already
                // read it from registration.
                registration.callback = callback;
                callback.onRegistered(registration);
                return;
        }
    }
}
