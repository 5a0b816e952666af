/*
 * Runs some time after the activity stops, and closes the camera only if the activity has not
 * become visible again in between.
 */
package unnamed;

import br.com.velratec.envideo.MainActivity;
import br.com.velratec.envideo.Servico;

/**
 * Runs after MainActivity stops: when it is still not visible, the camera is closed unless a
 * recording or live session needs it (closeCamera(false) keeps it open then).
 */
public final class StopRunnable implements Runnable {
    public final MainActivity activity;

    public StopRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Visibility is checked when this runs, not when it was scheduled. If the activity has
        // come back meanwhile, the camera stays open.
        if (!Servico.activityVisible) {
            EqualityUtil.app().getMotor().closeCamera(false);
        }
    }
}
