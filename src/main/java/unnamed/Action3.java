package unnamed;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's LaunchedEffect keyed on (route, hasToken, hasProfile, showProfiles,
 * hasPermissions()), kind 1. Those keys are exactly what decides whether the camera tab is the
 * screen shown (signed in, a profile chosen, no picker asked, permissions granted, route
 * "camera"), so the effect opens the camera while it is and closes it otherwise;
 * closeCamera(false) leaves it open during a recording or a live session.
 */
public final class Action3 extends TypedElement implements Function2 {
    public final byte kind;
    public final MainActivity activity;
    public final MutableState route;
    public final MutableState showProfiles;
    public final MutableState hasToken;
    public final MutableState hasProfile;

    public Action3(MainActivity activity, MutableState route, MutableState showProfiles, MutableState hasToken, MutableState hasProfile, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
        this.route = route;
        this.showProfiles = showProfiles;
        this.hasToken = hasToken;
        this.hasProfile = hasProfile;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new Action3(activity, route, showProfiles, hasToken, hasProfile, completion, kind);
    }

    @Override
    public final Object resume(Object arg) {
        FileUtils.checkResult(arg);
        CameraController motor = EqualityUtil.app().getMotor();
        boolean cameraShown = (Boolean) hasToken.getValue() && (Boolean) hasProfile.getValue()
                && !(Boolean) showProfiles.getValue() && activity.hasPermissions()
                && "camera".equals(route.getValue());
        if (cameraShown) {
            motor.openCamera();
        } else {
            motor.closeCamera(false);
        }
        return Unit.INSTANCE;
    }

    /** Each call builds a fresh instance for the completion and runs it at once. */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Action3) create((Continuation) completion, scope)).resume(Unit.INSTANCE);
    }
}
