/*
 * MainActivity's account callbacks, with kind selecting sign-in completion or sign-out. Both
 * branches end by writing hasToken and hasProfile, which decide whether the login screen, the
 * profile picker or the main app is shown.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's account callbacks. Kind 7: signed in (or account created) - the token is saved,
 * so the session threads start and the profile choice (or the app) shows. Kind 1: sign out from
 * Ajustes - a running recording or live is stopped first, then the app forgets the account
 * (Aplicativo.resetar keeps only the device id) and the login screen shows.
 */
public final class SettingsRetry implements Function0 {
    public final MainActivity activity;
    public final StateHolder recorder;
    public final MutableState hasToken;
    public final MutableState hasProfile;
    public final byte kind;

    public SettingsRetry(MainActivity activity, StateHolder recorder, MutableState hasToken, MutableState hasProfile, byte kind) {
        this.activity = activity;
        this.recorder = recorder;
        this.hasToken = hasToken;
        this.hasProfile = hasProfile;
        this.kind = kind;
    }

    /**
     * Leaves recorder null. With this constructor, the sign-out path finds no state and stops
     * nothing before resetting.
     */
    public SettingsRetry(MainActivity activity, MutableState hasToken, MutableState hasProfile, byte kind) {
        this(activity, null, hasToken, hasProfile, kind);
    }

    @Override
    public final Object invoke() {
        Aplicativo app = EqualityUtil.app();
        // Kind 7 runs after sign-in or account creation. Every other kind takes the sign-out path.
        if (this.kind == 7) {
            this.hasToken.setValue(Boolean.TRUE);
            // hasProfile is true only when the saved session already names a profile, so a new
            // account lands on the profile picker instead of the app.
            this.hasProfile.setValue(Boolean.valueOf(app.getSessao().getPerfilNome() != null));
            // Background work starts only after the token flag is set. The session check with the
            // activity then follows.
            app.startBackground();
            this.activity.checkSession();
        } else {
            // Any recording or live session is stopped while the account data still exists, before
            // resetar wipes it.
            CameraController camera = app.getMotor();
            // The recorder's current value is read once. Both checks below use that snapshot.
            RecorderState state = this.recorder != null ? (RecorderState) this.recorder.getValue() : null;
            // A live stream is stopped before a recording is finished, and each runs only when its
            // own state says it is active.
            if (state != null && state.live != null) {
                camera.stopLive();
            }
            if (state != null && state.recording) {
                camera.finishRecording(false);
            }
            // After resetar, both flags are set to false, which sends the UI back to the login
            // screen.
            app.resetar();
            this.hasProfile.setValue(Boolean.FALSE);
            this.hasToken.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
