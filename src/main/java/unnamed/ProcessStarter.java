package unnamed;

import br.com.velratec.envideo.Aplicativo;

/**
 * Click handler. It marks loading, clears any earlier error, then launches a ViewModelTask in
 * scope with the form states and both flags.
 */
public final class ProcessStarter implements ComposeNode {
    public final Context2 scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Aplicativo aplicativo;
    public final ComposeNode composeNode;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState roleState;
    public final MutableState result;

    public ProcessStarter(Context2 context2, MutableState loadingState, MutableState errorState, Aplicativo aplicativo, ComposeNode composeNode, MutableState nameState, MutableState phoneState, MutableState roleState, MutableState result) {
        this.scope = context2;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.aplicativo = aplicativo;
        this.composeNode = composeNode;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.roleState = roleState;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        MutableState loading = this.loadingState;
        // Both states are set before launch, so the task starts from loading with no stale error
        // shown.
        loading.setValue(bool);
        MutableState error = this.errorState;
        error.setValue(null);
        ViewModelTask task = new ViewModelTask(this.aplicativo, this.composeNode, this.nameState, this.phoneState, this.roleState, this.result, loading, error, null);
        CameraUtils.launch(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
