/*
 * Packs one of three actions into a Runnable chosen by a byte. Kind 0 refreshes the given activity
 * through ActivityHelper. Kind 1 opens the camera on the app's motor, and every other kind value
 * closes it.
 */
package unnamed;

import br.com.velratec.envideo.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final byte kind;
    public final MainActivity activity;

    public ActivityRunnable(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHelper.update(this.activity);
                return;
            case 1:
                EqualityUtil.app().getMotor().openCamera();
                return;
            // Any kind other than 0 or 1 lands here, so even an unexpected byte closes the camera,
            // passing false as the flag.
            default:
                EqualityUtil.app().getMotor().closeCamera(false);
                return;
        }
    }
}
