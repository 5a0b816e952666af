/*
 * Click action that marks a submission as busy, clears the previous error and launches a
 * ViewModelTask in the given scope, passing it the app, the completion callback and every form
 * state.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessStarter implements Function0 {
    public final Context2 scope;
    public final MutableState busy;
    public final MutableState error;
    public final Aplicativo app;
    public final Function0 onDone;
    public final MutableState showRegister;
    public final MutableState name;
    public final MutableState email;
    public final MutableState password;

    public ProcessStarter(Context2 scope, MutableState busy, MutableState error, Aplicativo app, Function0 onDone, MutableState showRegister, MutableState name, MutableState email, MutableState password) {
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.app = app;
        this.onDone = onDone;
        this.showRegister = showRegister;
        this.name = name;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        MutableState busy = this.busy;
        // busy and error are set before the launch, so the UI shows the busy state and no stale
        // error while the task runs. The task receives these same busy and error states to update.
        busy.setValue(Boolean.TRUE);
        MutableState error = this.error;
        error.setValue(null);
        ViewModelTask task = new ViewModelTask(this.app, this.onDone, this.showRegister, this.name, this.email, this.password, busy, error, null);
        CameraUtils.launch(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
