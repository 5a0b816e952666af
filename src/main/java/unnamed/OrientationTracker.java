package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the phone is held (0/90/180/270, from the accelerometer) while the camera is open:
 * the controller uses it to turn the light copy and the cover upright, and the state carries it
 * for the screen.
 */
public final class OrientationTracker extends OrientationEventListener {
    public final CameraController controller;

    public OrientationTracker(CameraController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int rounded = ((orientation + 45) / 90 * 90) % 360;
        CameraController c = this.controller;
        if (rounded == c.displayRotation) {
            return;
        }
        c.displayRotation = rounded;
        EventNotifier flow = c.stateFlow;
        RecorderState s = (RecorderState) flow.getValue();
        flow.updateState(null, RecorderState.copy(s, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, rounded, false, 786431));
    }
}
