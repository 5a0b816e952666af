package unnamed;

import br.com.velratec.envideo.Aplicativo;
import br.com.velratec.envideo.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final byte kind;
    public final MainActivity activity;

    public ActivityRunnable(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 updates the activity, kind 1 refreshes the camera, and any other kind deactivates
        // it.
        switch (this.kind) {
            case 0:
                ActivityHelper.update(this.activity);
                return;
            case 1:
                int i = MainActivity.state;
                Aplicativo aplicativo = Aplicativo.instance;
                EqualityUtil.app().getMotor().openCamera();
                return;
            default:
                int i2 = MainActivity.state;
                Aplicativo aplicativo2 = Aplicativo.instance;
                EqualityUtil.app().getMotor().closeCamera(false);
                return;
        }
    }
}
