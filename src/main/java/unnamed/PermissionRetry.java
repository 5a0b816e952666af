package unnamed;

import android.os.Build;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Permitir" on the permission screen: asks for the camera and the microphone (and, where the
 * system has it, notifications, which show the recording going to the PC). The answer arrives
 * in the activity's permission callback (CallbackWrapper.onResult).
 */
public final class PermissionRetry implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public PermissionRetry(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"}
                : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        this.activity.resultLauncher.launch(permissions);
        return Unit.INSTANCE;
    }
}
