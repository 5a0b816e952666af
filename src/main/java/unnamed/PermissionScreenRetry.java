package unnamed;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MainActivity.cameraPermissionScreen: reruns it with the same arguments. */
public final class PermissionScreenRetry implements Function2 {
    public final byte kind;
    public final int flags;
    public final MainActivity activity;
    public final Function0 onAllow;

    public PermissionScreenRetry(byte kind, int flags, MainActivity activity, Function0 onAllow) {
        this.kind = kind;
        this.flags = flags;
        this.activity = activity;
        this.onAllow = onAllow;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.activity.cameraPermissionScreen(this.onAllow, (Composer) composer, IntBoxes.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
